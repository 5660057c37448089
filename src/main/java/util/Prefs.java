package util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The app's stored settings (the app lists fetched from the backend). putString saves at once;
 * readAppList parses a stored list of {"name", "link"}.
 */
public class Prefs {

    public final SharedPreferences prefs;

    public Prefs(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Adds the names and links stored under key; nothing stored or bad JSON adds nothing. */
    public void readAppList(String key, ArrayList<String> names, ArrayList<String> links) {
        try {
            JSONArray array = new JSONArray(prefs.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject app = array.getJSONObject(i);
                names.add(app.getString("name"));
                links.add(app.getString("link"));
            }
        } catch (JSONException e) {
            AppUtils.logWarning("Bad app list " + key, e);
        }
    }
}

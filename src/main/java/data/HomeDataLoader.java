package data;

import android.content.Context;

import app.screen.helpers.RingtoneItem;

import network.ApiClient;
import network.ApiConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import util.AppUtils;

/**
 * Loads the online catalogue (ringtone_1/ + pathSuffix, an array of {"name", "path"}) on a new
 * thread into ringtones, which RingtoneListActivity shows.
 */
public class HomeDataLoader implements Runnable, ApiClient.ResponseCallback {
    public static ArrayList<RingtoneItem> ringtones = new ArrayList<>();

    public HomeDataLoader(Context context) {
        new Thread(this).start();
    }

    @Override
    public void run() {
        ApiClient.request("", "ringtone_1/" + ApiConfig.pathSuffix, false, this);
    }

    @Override
    public void onResponse(int code, String response) {
        try {
            JSONArray array = new JSONArray(response);
            ArrayList<RingtoneItem> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                RingtoneItem item = new RingtoneItem();
                item.name = object.getString("name");
                // Catalogue paths are relative to the backend.
                item.setPath(ApiConfig.baseUrl + object.getString("path"));
                items.add(item);
            }
            ringtones = items;
        } catch (Exception e) {
            AppUtils.logWarning("Bad catalogue", e);
        }
    }

    @Override
    public void onError(int code, String response) {
        // The list keeps what it had.
    }
}

/*
 * Keeps favourite tones in one SQLite table, Favorite, with name, path and duration all stored as
 * text. open must run before any query, because getFavorites, isFavorite and removeFavorite all
 * use the db field it sets; tests also insert rows through that field directly. Rows are matched
 * by TunePath, which has no unique constraint, so removeFavorite deletes every row with that path.
 */
package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.screen.helpers.RingtoneItem;

import java.util.ArrayList;

/**
 * The favourite tones: SQLite table Favorite(TuneName, TunePath, TuneDuration), keyed by path.
 */
public class FavoriteDatabase extends SQLiteOpenHelper {
    public SQLiteDatabase db;

    public FavoriteDatabase(Context context) {
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Favorite (TuneName TEXT, TunePath TEXT, TuneDuration TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        db = getWritableDatabase();
    }

    public ArrayList<RingtoneItem> getFavorites() {
        ArrayList<RingtoneItem> items = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT TuneName, TunePath, TuneDuration FROM Favorite", null);
        while (cursor.moveToNext()) {
            RingtoneItem item = new RingtoneItem();
            item.name = cursor.getString(0);
            item.setPath(cursor.getString(1));
            item.setDuration(cursor.getString(2));
            items.add(item);
        }
        cursor.close();
        return items;
    }

    public boolean isFavorite(String path) {
        // SELECT 1 only tests whether a row exists; moveToFirst is true when at least one row
        // matches the path.
        Cursor cursor = db.rawQuery("SELECT 1 FROM Favorite WHERE TunePath = ?", new String[]{path});
        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }

    public void removeFavorite(String path) {
        db.delete("Favorite", "TunePath = ?", new String[]{path});
    }
}

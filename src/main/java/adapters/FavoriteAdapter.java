/*
 * Favourites-list adapter built on the tone-row adapter. Rows inflate favorite_row, and binding
 * keeps the base name, duration and open-player click. It then adds a remove handler that deletes
 * the tone from the favourites store and from the shared list.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.screen.helpers.RingtoneItem;

import com.calsaro.setcallertune.R;

import data.FavoriteDatabase;

import java.util.ArrayList;

/**
 * Rows of the favourites list: a click opens the player, the remove button deletes the store row
 * and the list item.
 */
public class FavoriteAdapter extends RingtoneAdapter {
    public final FavoriteDatabase favoriteDatabase;

    public FavoriteAdapter(Context context, ArrayList<RingtoneItem> items, FavoriteDatabase favoriteDatabase) {
        super(context, items);
        this.favoriteDatabase = favoriteDatabase;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.favorite_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        RingtoneItem item = items.get(position);
        // The handler captures the item, not the position, so it still removes the right entry
        // after earlier rows are gone. It deletes from the store first, then from the list, then
        // rebinds every row.
        holder.removeButton.setOnClickListener(v -> {
            favoriteDatabase.removeFavorite(item.path);
            items.remove(item);
            notifyDataSetChanged();
        });
    }
}

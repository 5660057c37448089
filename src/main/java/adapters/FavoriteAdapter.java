package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.screen.helpers.RingtoneItem;

import com.calsaro.setcallertune.MusicPlayerActivity;
import com.calsaro.setcallertune.R;

import data.FavoriteDatabase;

import java.util.ArrayList;

/**
 * Rows of the favourites list: a click opens the player, the remove button deletes the store row
 * and the list item.
 */
public class FavoriteAdapter extends RecyclerView.Adapter<RingtoneAdapter.Holder> {
    public final Context context;
    public final ArrayList<RingtoneItem> items;
    public final FavoriteDatabase favoriteDatabase;

    public FavoriteAdapter(Context context, ArrayList<RingtoneItem> items, FavoriteDatabase favoriteDatabase) {
        this.context = context;
        this.items = items;
        this.favoriteDatabase = favoriteDatabase;
    }

    @Override
    public RingtoneAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RingtoneAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.favorite_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RingtoneAdapter.Holder holder, int position) {
        RingtoneItem item = items.get(position);
        holder.bind(item);
        holder.itemView.setOnClickListener(v -> MusicPlayerActivity.open(context, item.path, item.name));
        holder.removeButton.setOnClickListener(v -> {
            favoriteDatabase.removeFavorite(item.path);
            items.remove(item);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

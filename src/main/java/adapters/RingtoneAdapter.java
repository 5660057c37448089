/*
 * Binds a shared list of tone items to RecyclerView rows. The holder finds a row's name, duration
 * and remove views once, and bind copies the name and duration in. A row click opens
 * MusicPlayerActivity with that item's path and name. Subclasses change the row layout, or add to
 * or replace the bind step.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.screen.helpers.RingtoneItem;

import com.calsaro.setcallertune.MusicPlayerActivity;
import com.calsaro.setcallertune.R;

import java.util.ArrayList;

/**
 * Rows of the creations list (name and duration); a click opens the player. The favourites and
 * catalogue adapters extend it.
 */
public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.Holder> {
    public final Context context;
    /**
     * This is the caller's list, held by reference; subclasses remove from it, and each change
     * must be followed by a notify call so the rows refresh.
     */
    public final ArrayList<RingtoneItem> items;

    public RingtoneAdapter(Context context, ArrayList<RingtoneItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ringtone_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RingtoneItem item = items.get(position);
        holder.bind(item);
        // The lambda captures this item, so a click opens the tone bound at that time.
        holder.itemView.setOnClickListener(v -> MusicPlayerActivity.open(context, item.path, item.name));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A tone row: name, duration and, in favourite rows, the remove button. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView duration;
        public final View removeButton;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.ringtone_name);
            duration = view.findViewById(R.id.ringtone_duration);
            // findViewById returns null where the inflated row has no remove_button, so only
            // layouts that include it can use this field.
            removeButton = view.findViewById(R.id.remove_button);
        }

        public void bind(RingtoneItem item) {
            name.setText(item.name);
            duration.setText(item.duration);
        }
    }
}

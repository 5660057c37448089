/*
 * Catalogue screen: a RecyclerView with a linear layout shows HomeDataLoader's ringtones through a
 * RingtoneListAdapter. Its rows hand clicks to RingtoneItemClickListener instead of the base
 * adapter's own player launch.
 */
package com.calsaro.setcallertune;

import adapters.RingtoneAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.screen.helpers.RingtoneItem;
import app.screen.helpers.RingtoneItemClickListener;

import data.HomeDataLoader;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The online catalogue that HomeDataLoader loaded; a row opens the player.
 */
public class RingtoneListActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public RingtoneListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ringtone_list_layout);
        recyclerView = findViewById(R.id.ringtone_recyclerView);
        // The adapter holds HomeDataLoader's list itself, so rows show whatever it contains when
        // bound.
        adapter = new RingtoneListAdapter(this, HomeDataLoader.ringtones);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Static entry point that opens the player for one tone from this screen.
     */
    public static void openRingtone(RingtoneListActivity activity, String path, String name) {
        MusicPlayerActivity.open(activity, path, name);
    }

    public static class RingtoneListAdapter extends RingtoneAdapter {
        public final RingtoneListActivity activity;

        public RingtoneListAdapter(RingtoneListActivity activity, ArrayList<RingtoneItem> items) {
            super(activity, items);
            this.activity = activity;
        }

        @Override
        public void onBindViewHolder(RingtoneAdapter.Holder holder, int position) {
            // This does not call super: binding is repeated here so that the base click handler is
            // replaced rather than added to.
            holder.bind(items.get(position));
            holder.itemView.setOnClickListener(new RingtoneItemClickListener(this, items.get(position)));
        }
    }
}

package com.calsaro.setcallertune;

import adapters.RingtoneAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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
        adapter = new RingtoneListAdapter(this, HomeDataLoader.ringtones);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public static void openRingtone(RingtoneListActivity activity, String path, String name) {
        MusicPlayerActivity.open(activity, path, name);
    }

    public static class RingtoneListAdapter extends RecyclerView.Adapter<RingtoneAdapter.Holder> {
        public final RingtoneListActivity activity;
        public final ArrayList<RingtoneItem> items;

        public RingtoneListAdapter(RingtoneListActivity activity, ArrayList<RingtoneItem> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public RingtoneAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RingtoneAdapter.Holder(LayoutInflater.from(activity).inflate(R.layout.ringtone_row, parent, false));
        }

        @Override
        public void onBindViewHolder(RingtoneAdapter.Holder holder, int position) {
            holder.bind(items.get(position));
            holder.itemView.setOnClickListener(new RingtoneItemClickListener(this, items.get(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

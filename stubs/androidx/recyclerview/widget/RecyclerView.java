// Stand-in for AndroidX RecyclerView (not served here): a small vertical list that creates and
// binds one holder per item and shows every item's view; nothing is recycled.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public LayoutManager layoutManager;
    public Adapter<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Only stored; rows stack vertically whatever the manager, unlike AndroidX, where the manager
     * lays them out.
     */
    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.attached = null;
        }
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null) {
            adapter.attached = this;
            adapter.fill(this);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView attached;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Rebuilds the rows of the list this adapter is attached to. */
        public final void notifyDataSetChanged() {
            if (attached != null) {
                attached.removeAllViews();
                fill(attached);
            }
        }

        void fill(RecyclerView list) {
            for (int i = 0; i < getItemCount(); i++) {
                // View type is always 0, unlike AndroidX, which asks getItemViewType; every item
                // is bound at once.
                VH holder = onCreateViewHolder(list, 0);
                onBindViewHolder(holder, i);
                list.addView(holder.itemView);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}

// Stand-in for AndroidX's LinearLayoutManager; the stand-in RecyclerView always lays out
// vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public int orientation = VERTICAL;
    public boolean reverseLayout;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /**
     * Accepts any value, unlike AndroidX, which throws for an unknown orientation.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}

// Stand-in for AndroidX's LinearLayoutManager (i(int) is its obfuscated setOrientation); the
// stand-in RecyclerView always lays out vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public int orientation = 1;
    public boolean reverseLayout;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /** Sets the orientation (0 horizontal, 1 vertical). */
    public void i(int orientation) {
        this.orientation = orientation;
    }
}

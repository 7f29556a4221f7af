// Stand-in for androidx.recyclerview's LinearLayoutManager: items one after another along the orientation.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /** Orientation: 0 horizontal, 1 vertical. Reverse layout is not supported. */
    public int r;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        r = orientation;
    }

    @Override
    public RecyclerView.m u() {
        return new RecyclerView.m(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean e() {
        return r == 0;
    }

    @Override
    public boolean f() {
        return r == 1;
    }

    @Override
    boolean vertical() {
        return r == 1;
    }
}

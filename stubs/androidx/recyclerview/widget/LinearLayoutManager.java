// Stand-in for androidx.recyclerview's LinearLayoutManager: items one after another along the orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    /** Orientation: HORIZONTAL or VERTICAL. Reverse layout is not supported. */
    public int r;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Any value is kept, where androidx rejects all but HORIZONTAL and VERTICAL.
        r = orientation;
    }

    @Override
    public RecyclerView.m u() {
        return new RecyclerView.m(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean e() {
        return r == HORIZONTAL;
    }

    @Override
    public boolean f() {
        return r == VERTICAL;
    }

    @Override
    boolean vertical() {
        return r == VERTICAL;
    }
}

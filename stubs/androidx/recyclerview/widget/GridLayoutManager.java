// Stand-in for androidx.recyclerview's GridLayoutManager: H equal spans across the orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class GridLayoutManager extends LinearLayoutManager {
    /** Span count. */
    public int H;

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // Counts below 1 become 1, where androidx throws IllegalArgumentException.
        H = Math.max(1, spanCount);
    }

    /** From XML: android:orientation and app:spanCount (vertical, one span by default). */
    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs == null ? 1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "spanCount", 1),
                attrs == null ? 1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", 1), false);
    }

    @Override
    int spans() {
        return H;
    }

    /** Layout params of the grid's items. */
    public static class b_2 extends RecyclerView.m {
        public b_2(int width, int height) {
            super(width, height);
        }

        public b_2(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public b_2(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public b_2(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}

// Stand-in for the material library's BottomSheetBehavior: state and peek height of a sheet view.
package com.google.android.material.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    private static final Map<View, BottomSheetBehavior<?>> SHEETS = new WeakHashMap<>();

    /** Current state and peek height, readable by tests. */
    public int state = STATE_COLLAPSED;
    public int peekHeight;
    private final V sheet;
    private BottomSheetCallback callback;

    private BottomSheetBehavior(V sheet) {
        this.sheet = sheet;
    }

    /** The behavior of this sheet view (one per view, made on first use). */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        // Any view gets one here; the material library throws unless the view is a
        // CoordinatorLayout child with this behavior.
        BottomSheetBehavior<?> behavior = SHEETS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            SHEETS.put(view, behavior);
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    /** Peek height: the sheet's height while collapsed. */
    public void setPeekHeight(int height) {
        peekHeight = height;
        if (state == STATE_COLLAPSED) {
            apply();
        }
    }

    /** Sets the state, sizes or hides the sheet for it, then tells the callback. */
    public void setState(int newState) {
        state = newState;
        apply();
        if (callback != null) {
            callback.onStateChanged(sheet, newState);
        }
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        this.callback = callback;
    }

    private void apply() {
        sheet.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams lp = sheet.getLayoutParams();
        if (lp != null && (state == STATE_COLLAPSED || state == STATE_EXPANDED)) {
            lp.height = state == STATE_COLLAPSED ? peekHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
            sheet.setLayoutParams(lp);
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}

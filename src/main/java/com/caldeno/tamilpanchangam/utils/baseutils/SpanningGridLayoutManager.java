/*
 * Sizes RecyclerView grid items so that one axis is divided evenly: every layout-params object
 * this manager creates goes through applySpanSize, which overwrites either the width or the height
 * depending on whether r is 0 or 1.
 */
package com.caldeno.tamilpanchangam.utils.baseutils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningGridLayoutManager extends GridLayoutManager {
    public SpanningGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public SpanningGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public boolean f() {
        return false;
    }


    // Stretches each item so the rows (or columns) fill the available space
    public final RecyclerView.m applySpanSize(RecyclerView.m params) {
        // Worked example for r == 0: with p - P() - O() = 1000, J() = 10 and H = 4, the divisor is
        // ceil(10 / 4.0) = 3, so width becomes round(333.33) = 333. The cast to double keeps the
        // division from truncating to 2.
        if (r == 0) {
            double width = p - P() - O();
            double spanCount = Math.ceil((double) J() / H);
            params.width = (int) Math.round(width / spanCount);
        } else if (r == 1) {
            double height = q - N() - Q();
            double spanCount = Math.ceil((double) J() / H);
            params.height = (int) Math.round(height / spanCount);
        }
        // For any r other than 0 or 1, params comes back unchanged.
        return params;
    }

    @Override
    public boolean g(RecyclerView.m lp) {
        return lp instanceof GridLayoutManager.b_2;
    }

    @Override
    public RecyclerView.m u() {
        RecyclerView.m lp;
        // When r is 0, applySpanSize replaces the WRAP_CONTENT width. Any other r takes the second
        // form, whose WRAP_CONTENT height is replaced only when r is 1.
        if (r == 0) {
            lp = new GridLayoutManager.b_2(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            lp = new GridLayoutManager.b_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return applySpanSize(lp);
    }

    @Override
    public RecyclerView.m v(Context context, AttributeSet attrs) {
        GridLayoutManager.b_2 lp = new GridLayoutManager.b_2(context, attrs);
        return applySpanSize(lp);
    }

    @Override
    public RecyclerView.m w(ViewGroup.LayoutParams lp) {
        GridLayoutManager.b_2 layoutParams;
        // The branch picks the b_2 constructor overload by the runtime type of lp; either way, the
        // result is resized by applySpanSize before being returned.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = new GridLayoutManager.b_2((ViewGroup.MarginLayoutParams) lp);
        } else {
            layoutParams = new GridLayoutManager.b_2(lp);
        }
        return applySpanSize(layoutParams);
    }
}

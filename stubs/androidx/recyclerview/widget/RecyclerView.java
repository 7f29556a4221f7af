// Stand-in for androidx.recyclerview's RecyclerView: one child per adapter item, sized and placed by the layout manager (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    LayoutManager layout;
    Adapter<?> adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    private int sizedWidth = -1, sizedHeight = -1;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        layout = layoutManager;
        // A null manager throws here, while the library accepts null to detach the current one.
        layoutManager.view = this;
        clear();
        populate();
    }

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.view = null;
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.view = this;
        }
        clear();
        populate();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    private void clear() {
        removeAllViews();
        holders.clear();
    }

    /** Makes one child per item (created through the adapter, with the layout manager's params) and binds them all. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void populate() {
        if (adapter == null || layout == null) {
            return;
        }
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            removeViewAt(holders.size());
        }
        for (int i = 0; i < count; i++) {
            if (i == holders.size()) {
                // This stub always passes view type 0, where the library passes
                // getItemViewType(position), which is 0 only by default.
                ViewHolder holder = ((Adapter) adapter).onCreateViewHolder(this, 0);
                holders.add(holder);
                addView(holder.itemView);
            }
            ((Adapter) adapter).onBindViewHolder(holders.get(i), i);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layout == null) {
            setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
            return;
        }
        layout.p = MeasureSpec.getSize(widthSpec);
        layout.q = MeasureSpec.getSize(heightSpec);
        if (layout.p != sizedWidth || layout.q != sizedHeight) {
            // Params made for another size are made again (the managers size cells from p and q).
            sizedWidth = layout.p;
            sizedHeight = layout.q;
            for (int i = 0; i < getChildCount(); i++) {
                ViewGroup.LayoutParams lp = getChildAt(i).getLayoutParams();
                m fresh = layout.w(lp);
                lp.width = fresh.width;
                lp.height = fresh.height;
            }
        }
        // This stub measures and places every child and never scrolls, while the library lays out
        // only the items that fit and scrolls to the others.
        int[] size = layout.place(false);
        setMeasuredDimension(resolveSize(size[0], widthSpec), resolveSize(size[1], heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout != null) {
            layout.place(true);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof m && (layout == null || layout.g((m) p));
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return layout == null ? new m(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : layout.u();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return layout == null ? new m(getContext(), attrs) : layout.v(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return layout == null ? new m(p) : layout.w(p);
    }

    /** Layout params of the items. */
    public static class m extends ViewGroup.MarginLayoutParams {
        public m(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public m(int width, int height) {
            super(width, height);
        }

        public m(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public m(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Re-binds every item at once and asks for a new layout. */
        public final void notifyDataSetChanged() {
            // This stub rebinds at once inside this call, while the library only marks the items
            // invalid and rebinds them on the next layout pass.
            if (view != null) {
                view.populate();
            }
        }
    }

    /** Sizes and places the children; p and q are the RecyclerView's width and height. */
    public abstract static class LayoutManager {
        public int p, q;
        RecyclerView view;

        public abstract m u();

        public m v(Context context, AttributeSet attrs) {
            return new m(context, attrs);
        }

        public m w(ViewGroup.LayoutParams lp) {
            return lp instanceof ViewGroup.MarginLayoutParams ? new m((ViewGroup.MarginLayoutParams) lp) : new m(lp);
        }

        public boolean g(m lp) {
            return lp != null;
        }

        /** Can scroll horizontally / vertically. */
        public boolean e() {
            return false;
        }

        public boolean f() {
            return false;
        }

        /** Paddings: left, right, top, bottom. */
        public int P() {
            return view == null ? 0 : view.getPaddingLeft();
        }

        public int O() {
            return view == null ? 0 : view.getPaddingRight();
        }

        public int N() {
            return view == null ? 0 : view.getPaddingTop();
        }

        public int Q() {
            return view == null ? 0 : view.getPaddingBottom();
        }

        /** Item count. */
        public int J() {
            return view == null || view.adapter == null ? 0 : view.adapter.getItemCount();
        }

        int spans() {
            return 1;
        }

        boolean vertical() {
            return true;
        }

        /**
         * Lines of spans() cells along the main axis: item i in line i / spans(), cell i % spans(); each cell
         * is an equal share of the cross size, a line as long as its longest child. Measures the children
         * (layout false) or places them (layout true); returns the content width and height.
         */
        int[] place(boolean layout) {
            boolean vert = vertical();
            int spans = spans();
            int cell = Math.max(0, vert ? p - P() - O() : q - N() - Q()) / spans;
            int crossSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            int mainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int main = 0, line = 0;
            for (int i = 0; i < view.getChildCount(); i++) {
                View child = view.getChildAt(i);
                m lp = (m) child.getLayoutParams();
                int hMargins = lp.leftMargin + lp.rightMargin, vMargins = lp.topMargin + lp.bottomMargin;
                if (!layout) {
                    child.measure(getChildMeasureSpec(vert ? crossSpec : mainSpec, hMargins, lp.width),
                            getChildMeasureSpec(vert ? mainSpec : crossSpec, vMargins, lp.height));
                }
                if (i % spans == 0) {
                    main += line;
                    line = 0;
                }
                int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
                line = Math.max(line, vert ? h + vMargins : w + hMargins);
                int across = (i % spans) * cell;
                if (layout) {
                    int left = P() + lp.leftMargin + (vert ? across : main);
                    int top = N() + lp.topMargin + (vert ? main : across);
                    child.layout(left, top, left + w, top + h);
                }
            }
            main += line;
            return vert ? new int[]{p, main + N() + Q()} : new int[]{main + P() + O(), q};
        }
    }
}

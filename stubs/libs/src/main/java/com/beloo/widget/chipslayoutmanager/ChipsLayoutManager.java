// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager), which no registry here serves.
// Lays its children out left to right in rows that wrap, each row centred vertically; with
// STRATEGY_FILL_VIEW the views of a full row (and of the last row too, withLastRow) widen to fill it.
// All items are laid out at once (chip lists are short); vertical scrolling unless disabled.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int STRATEGY_DEFAULT = 1;
    public static final int STRATEGY_FILL_VIEW = 2;

    private boolean scrollingEnabled = true;
    private int rowStrategy = STRATEGY_DEFAULT;
    private boolean withLastRow;
    private int scrollOffset;
    private int contentHeight;

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    public class Builder {
        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setRowStrategy(int strategy) {
            rowStrategy = strategy;
            return this;
        }

        public Builder withLastRow(boolean lastRow) {
            withLastRow = lastRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = widthOf(view);
            if (!row.isEmpty() && left + rowWidth + width > right) {
                top += layoutRow(row, left, right, top, false);
                row.clear();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += width;
        }
        if (!row.isEmpty()) {
            top += layoutRow(row, left, right, top, true);
        }
        contentHeight = top - getPaddingTop();
        int offset = Math.min(scrollOffset, maxScroll());
        scrollOffset = 0;
        if (offset > 0) {
            offsetChildrenVertical(-offset);
            scrollOffset = offset;
        }
    }

    /** Lays one row out from top and returns its height. */
    private int layoutRow(List<View> row, int left, int right, int top, boolean last) {
        int extra = right - left;
        for (View view : row) {
            extra -= widthOf(view);
        }
        if (rowStrategy == STRATEGY_FILL_VIEW && (!last || withLastRow) && extra > 0) {
            for (int i = 0; i < row.size(); i++) {
                View view = row.get(i);
                int add = extra / row.size() + (i < extra % row.size() ? 1 : 0);
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth() + add, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
            }
        }
        int rowHeight = 0;
        for (View view : row) {
            rowHeight = Math.max(rowHeight, heightOf(view));
        }
        int x = left;
        for (View view : row) {
            int y = top + (rowHeight - heightOf(view)) / 2;
            layoutDecoratedWithMargins(view, x, y, x + widthOf(view), y + heightOf(view));
            x += widthOf(view);
        }
        return rowHeight;
    }

    private int widthOf(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    private int heightOf(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, maxScroll()));
        int scrolled = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }
}

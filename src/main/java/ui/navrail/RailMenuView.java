/*
 * Lays out menu item views in a single horizontal row. onMeasure gives each child a width in
 * itemWidths, then measures it exactly at that width; onLayout places the visible children side by
 * side using those measured widths, mirrored in RTL. In shifting mode with horizontal translation
 * enabled, the selected item gets its own width and the others share the rest; otherwise all items
 * get equal shares. Either way, leftover pixels go one per visible child in index order. The width
 * caps come from dimensions read once in the constructor.
 */
package ui.navrail;

import compat.ViewCompat;
import compat.ViewCompatState;

import navigation.NavigationMenuView;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RailMenuView extends NavigationMenuView {
    /**
     * Only takes effect together with shifting mode in onMeasure.
     */
    public boolean itemHorizontalTranslationEnabled;
    public final int activeItemMaxWidth;
    /**
     * Cap on each non-selected item width in shifting mode.
     */
    public final int extraWidthLimit;
    /**
     * Cap on equal shares; the selected item's width is also capped by this value.
     */
    public final int inactiveItemMaxWidth;
    /**
     * One entry per child, by child index, with 0 for gone children; rebuilt on every measure
     * pass.
     */
    public final ArrayList<Integer> itemWidths;
    /**
     * Width reserved per other item when limiting the selected item's width.
     */
    public final int itemSpacing;

    @Override
    @NonNull
    public RailMenuItemView createItemView(@NonNull Context context) {
        return new RailMenuItemView(context);
    }

    public RailMenuView(@NonNull Context context) {
        super(context);
        this.itemWidths = new ArrayList<>();
        // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, so the row wraps its items and
        // centres in its parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        this.extraWidthLimit = resources.getDimensionPixelSize(2131165321);
        this.itemSpacing = resources.getDimensionPixelSize(2131165322);
        this.inactiveItemMaxWidth = resources.getDimensionPixelSize(2131165315);
        this.activeItemMaxWidth = resources.getDimensionPixelSize(2131165316);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        int width = right - left;
        int height = bottom - top;
        int index = 0;
        int offset = 0;
        while (index < childCount) {
            View childAt = getChildAt(index);
            // Visibility 8 is View.GONE; gone children take no space and do not advance the
            // offset.
            if (childAt.getVisibility() != 8) {
                WeakHashMap<View, ViewCompatState> stateMap = ViewCompat.viewStates;
                // In RTL each child is placed leftwards from the right edge, e.g. width 300 and
                // three 100-wide children give 200–300, 100–200, 0–100; in LTR they sit at 0, 100
                // and 200.
                if (getLayoutDirection() == 1) {
                    int end = width - offset;
                    childAt.layout(end - childAt.getMeasuredWidth(), 0, end, height);
                } else {
                    childAt.layout(offset, 0, childAt.getMeasuredWidth() + offset, height);
                }
                offset += childAt.getMeasuredWidth();
            }
            index++;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MenuBuilder menu = getMenu();
        int availableWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // itemCount comes from the menu and drives the width split, while childCount counts the
        // views that receive widths; these are used independently.
        int itemCount = menu.l().size();
        int childCount = getChildCount();
        this.itemWidths.clear();
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        int labelVisibilityMode = getLabelVisibilityMode();
        // Mode -1 means shifting only when there are more than three items, 0 means always
        // shifting, and any other value means never.
        boolean shifting = labelVisibilityMode == -1 ? itemCount > 3 : labelVisibilityMode == 0;
        if (shifting && this.itemHorizontalTranslationEnabled) {
            // getSelectedItemPosition must index an existing child here, since a null child would
            // throw on the visibility check.
            View selectedChild = getChildAt(getSelectedItemPosition());
            int selectedWidth = this.activeItemMaxWidth;
            if (selectedChild.getVisibility() != 8) {
                // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the selected child may report any
                // width up to inactiveItemMaxWidth.
                selectedChild.measure(View.MeasureSpec.makeMeasureSpec(this.inactiveItemMaxWidth, Integer.MIN_VALUE), heightSpec);
                selectedWidth = Math.max(selectedWidth, selectedChild.getMeasuredWidth());
            }
            int otherCount = itemCount - (selectedChild.getVisibility() != 8 ? 1 : 0);
            // Example: width 400, four items, selected visible, spacing 10, activeItemMaxWidth
            // 120, inactiveItemMaxWidth 100 gives otherCount 3 and min(400 − 30, min(120, 100)) =
            // 100.
            int activeWidth = Math.min(availableWidth - (this.itemSpacing * otherCount), Math.min(selectedWidth, this.inactiveItemMaxWidth));
            int remainingWidth = availableWidth - activeWidth;
            // Continuing the example: remaining 300, a per-item share of 100 capped by
            // extraWidthLimit (say 80) gives 80, and extra is 300 − 240 = 60; dividing by 1 when
            // otherCount is 0 avoids division by zero.
            int otherWidth = Math.min(remainingWidth / (otherCount == 0 ? 1 : otherCount), this.extraWidthLimit);
            int extra = remainingWidth - (otherCount * otherWidth);
            for (int index = 0; index < childCount; index++) {
                int childWidth = 0;
                if (getChildAt(index).getVisibility() != 8) {
                    childWidth = index == getSelectedItemPosition() ? activeWidth : otherWidth;
                    // The leftover goes one pixel per visible child in index order, the selected
                    // one included, so with four children only 4 of the 60 pixels are handed out.
                    if (extra > 0) {
                        childWidth++;
                        extra--;
                    }
                }
                this.itemWidths.add(Integer.valueOf(childWidth));
            }
        } else {
            // Example: width 400, three items, cap 200 gives min(133, 200) = 133 and extra 1, so
            // the first visible child gets 134 and the row sums to 400.
            int itemWidth = Math.min(availableWidth / (itemCount == 0 ? 1 : itemCount), this.inactiveItemMaxWidth);
            int extra = availableWidth - itemCount * itemWidth;
            for (int index = 0; index < childCount; index++) {
                int childWidth = 0;
                if (getChildAt(index).getVisibility() != 8) {
                    if (extra > 0) {
                        childWidth = itemWidth + 1;
                        extra--;
                    } else {
                        childWidth = itemWidth;
                    }
                }
                this.itemWidths.add(Integer.valueOf(childWidth));
            }
        }
        int totalWidth = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != 8) {
                // Each visible child is measured at exactly its assigned width, and its layout
                // params width is set to match so later passes keep that width.
                child.measure(View.MeasureSpec.makeMeasureSpec(this.itemWidths.get(index).intValue(), View.MeasureSpec.EXACTLY), heightSpec);
                child.getLayoutParams().width = child.getMeasuredWidth();
                totalWidth += child.getMeasuredWidth();
            }
        }
        // The measured width is the sum of the children's widths, not the available width; the
        // height is passed through unchanged.
        setMeasuredDimension(totalWidth, height);
    }

    /**
     * Read only in onMeasure, so a change shows on the next measure pass; this setter does not
     * request one.
     */
    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        this.itemHorizontalTranslationEnabled = enabled;
    }
}

/*
 * RelativeLayout that positions a text child and a badge child found by ids from XML attributes.
 * The badge sits in the bottom-right corner and shares the text's last line when it fits;
 * otherwise it wraps below. onAttachedToWindow looks up both children, and onMeasure records their
 * margin-inclusive sizes and chooses the container size. onLayout then uses the badge size from
 * that pass. Both onMeasure and onLayout add nothing to the RelativeLayout defaults while either
 * child is missing.
 */
package com.zenviren.pyrusservicedesk.presentation.ui.view;

import app.bootstrap.ResourceIds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ImFlexboxLayout extends RelativeLayout {
    public TextView textView;
    public View badgeView;
    /**
     * The array is recycled in the constructor, so this field must not be read afterwards.
     */
    public final TypedArray styledAttributes;
    private final int textViewId;
    private final int badgeViewId;
    public int textWidth;
    public int textHeight;
    public int badgeWidth;
    public int badgeHeight;
    public RelativeLayout.LayoutParams textLayoutParams;
    public LayoutParams badgeLayoutParams;

    public ImFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The child ids are kept because the children can only be looked up after they exist, in
        // onAttachedToWindow.
        styledAttributes = context.obtainStyledAttributes(attrs, ResourceIds.secondIds, 0, 0);
        // An absent attribute yields -1, and findViewById then finds no child, leaving the custom
        // sizing off.
        textViewId = styledAttributes.getResourceId(0, -1);
        badgeViewId = styledAttributes.getResourceId(1, -1);
        styledAttributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            textView = findViewById(textViewId);
            badgeView = findViewById(badgeViewId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (textView != null && badgeView != null) {
            // The text is pinned to the top-left padding corner at the size the RelativeLayout
            // pass gave it.
            int textLeft = getPaddingLeft();
            int textTop = getPaddingTop();
            int textRight = getPaddingLeft() + textView.getWidth();
            int textBottom = getPaddingTop() + textView.getHeight();
            textView.layout(textLeft, textTop, textRight, textBottom);

            // Coordinates are relative to this view, so the badge's right and bottom edges sit on
            // the inner padding edge. For example, a width of 300, right padding of 10 and
            // badgeWidth of 40 give left 250 and right 290.
            int badgeLeft = r - l - badgeWidth - getPaddingRight();
            int badgeTop = b - t - getPaddingBottom() - badgeHeight;
            int badgeRight = r - l - getPaddingRight();
            int badgeBottom = b - t - getPaddingBottom();

            badgeView.layout(badgeLeft, badgeTop, badgeRight, badgeBottom);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass measures the children, so their measured sizes and line count are
        // available below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (textView != null && badgeView != null) {
            // With zero width, or with either child missing, the size from the first pass stands.
            if (width > 0) {
                int availableSpace = width - getPaddingLeft() - getPaddingRight();
                int availableVerticalSpace = width - getPaddingTop() - getPaddingBottom();

                textLayoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                // Margins are included so the sums below give the full space each child needs.
                textWidth = textView.getMeasuredWidth() + textLayoutParams.leftMargin + textLayoutParams.rightMargin;
                textHeight = textView.getMeasuredHeight() + textLayoutParams.topMargin + textLayoutParams.bottomMargin;

                badgeLayoutParams = (LayoutParams) badgeView.getLayoutParams();
                badgeWidth = badgeView.getMeasuredWidth() + badgeLayoutParams.leftMargin + badgeLayoutParams.rightMargin;
                badgeHeight = badgeView.getMeasuredHeight() + badgeLayoutParams.topMargin + badgeLayoutParams.bottomMargin;

                int lineCount = textView.getLineCount();
                // This local holds the pixel width of the last text line and shadows the field.
                // Wherever this.textWidth appears, it means the margin-inclusive view width.
                float textWidth = 0;
                // With no text lines laid out yet, the last-line width stays 0.
                if (lineCount > 0) {
                    textWidth = textView.getLayout().getLineWidth(lineCount - 1);
                }
                int measuredWidth = getPaddingLeft() + getPaddingRight();
                int measuredHeight = getPaddingTop() + getPaddingBottom();

                // Multi-line text whose last line leaves room for the badge shares that line, so
                // the height is the text's alone. For example, a text view 200 wide with a last
                // line of 120 and a badge of 60 gives 180 < 200.
                if (lineCount > 1 && textWidth + badgeWidth < textView.getMeasuredWidth()) {
                    measuredWidth += this.textWidth;
                    measuredHeight += this.textHeight;
                } else if (lineCount > 1 && (textWidth + badgeWidth) >= availableSpace) {
                    measuredWidth += this.textWidth;
                    measuredHeight += this.textHeight + this.badgeHeight;
                } else if (lineCount == 1 && (this.textWidth + badgeWidth >= availableSpace)) {
                    measuredWidth += textView.getMeasuredWidth();
                    measuredHeight += this.textHeight + this.badgeHeight;
                } else {
                    measuredWidth += this.textWidth + badgeWidth;
                    measuredHeight += this.textHeight;
                }
                setMeasuredDimension(measuredWidth, measuredHeight);
                // The second pass re-measures the children against the chosen size with EXACTLY
                // specs. It also sets the final measured dimension, replacing the call just before
                // it.
                super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
            }
        }
    }
}

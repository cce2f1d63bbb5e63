// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar), which no registry here serves.
// A seek bar from 0 to 100 that snaps to its ticks, keeps its progress and reports changes to its
// OnSeekChangeListener. The app reads and writes these fields by the names it uses:
// N custom tick texts, E tick labels, F label widths, B right-to-left, b0 tick count, c label paint,
// e bounds of a measured label.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    public String[] N;
    public String[] E;
    public float[] F;
    public boolean B;
    public int b0;
    public Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Rect e = new Rect();

    private final float min = 0f;
    private final float max = 100f;
    private float progress;
    private String indicatorTextFormat;
    private OnSeekChangeListener listener;
    private boolean touching;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        c.setTextSize(12 * density);
        c.setColor(Color.GRAY);
        c.setTextAlign(Paint.Align.CENTER);
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.DKGRAY);
    }

    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
        invalidate();
    }

    public void setTickCount(int count) {
        b0 = count;
        E = new String[count];
        F = new float[count];
        for (int i = 0; i < count; i++) {
            int index = B ? count - 1 - i : i;
            String text = N != null && i < N.length ? N[i] : String.valueOf(Math.round(tickProgress(i)));
            E[index] = text;
            c.getTextBounds(text, 0, text.length(), e);
            F[index] = e.width();
        }
        setProgress(progress);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(float value) {
        float snapped = snap(value);
        boolean changed = snapped != progress;
        progress = snapped;
        if (changed) {
            notifySeeking(false);
        }
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    private float tickProgress(int index) {
        return b0 > 1 ? min + (max - min) * index / (b0 - 1) : min;
    }

    private int thumbPosition() {
        return b0 > 1 ? Math.round((progress - min) / (max - min) * (b0 - 1)) : 0;
    }

    private float snap(float value) {
        float clamped = Math.max(min, Math.min(max, value));
        if (b0 < 2) {
            return clamped;
        }
        return tickProgress(Math.round((clamped - min) / (max - min) * (b0 - 1)));
    }

    private String tickText() {
        if (E == null || b0 < 1) {
            return String.valueOf(getProgress());
        }
        int position = thumbPosition();
        String text = E[B ? b0 - 1 - position : position];
        return text != null ? text : "";
    }

    private void notifySeeking(boolean fromUser) {
        if (listener == null) {
            return;
        }
        SeekParams params = new SeekParams(this);
        params.progress = getProgress();
        params.progressFloat = progress;
        params.fromUser = fromUser;
        params.thumbPosition = thumbPosition();
        params.tickText = tickText();
        listener.onSeeking(params);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        B = layoutDirection == LAYOUT_DIRECTION_RTL;
    }

    private float trackLeft() {
        return getPaddingLeft() + 10 * density;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 10 * density;
    }

    /** x of a progress value; right-to-left bars run from the right edge. */
    private float xOf(float value) {
        float fraction = (value - min) / (max - min);
        if (B) {
            fraction = 1 - fraction;
        }
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (64 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float trackY = getPaddingTop() + 28 * density;
        canvas.drawLine(trackLeft(), trackY, trackRight(), trackY, trackPaint);
        for (int i = 0; i < b0; i++) {
            // Slot i of E sits at the i-th tick from the left.
            float x = trackLeft() + (b0 > 1 ? (trackRight() - trackLeft()) * i / (b0 - 1) : 0);
            canvas.drawCircle(x, trackY, 3 * density, trackPaint);
            if (E != null && i < E.length && E[i] != null) {
                canvas.drawText(E[i], x, trackY + 26 * density, c);
            }
        }
        float thumbX = xOf(progress);
        canvas.drawCircle(thumbX, trackY, 9 * density, thumbPaint);
        if (touching && indicatorTextFormat != null) {
            String text = indicatorTextFormat.replace("${TICK_TEXT}", tickText())
                    .replace("${PROGRESS}", String.valueOf(getProgress()));
            canvas.drawText(text, thumbX, trackY - 14 * density, c);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                seekTo(event.getX());
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                performClick();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float fraction = (x - trackLeft()) / Math.max(1f, trackRight() - trackLeft());
        if (B) {
            fraction = 1 - fraction;
        }
        float value = snap(min + fraction * (max - min));
        if (value != progress) {
            progress = value;
            notifySeeking(true);
        }
        invalidate();
    }
}

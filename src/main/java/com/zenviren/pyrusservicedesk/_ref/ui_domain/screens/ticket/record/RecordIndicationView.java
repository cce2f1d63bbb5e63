/*
 * Custom view that draws a rounded pill filled with a horizontal gradient of theme colours. When
 * samples are set, it also draws 45 vertical bars mirrored around the centre line, their lengths
 * following sample amplitude. setRecordedSegmentValues stores the samples and requests a redraw,
 * and onSizeChanged records the size; onDraw reads both. Until the first size change, width and
 * height are zero, so the pill and bars collapse.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.record;

import dimens.DensityUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import theme.ThemeColors;

public class RecordIndicationView extends View {
    private static final float FILL_MARGIN_DEFAULT = 0.5f;
    /**
     * Raw 16-bit samples. Null or empty leaves only the background drawn.
     */
    public short[] recordedSegments;
    public final int lineColor = -1;
    /**
     * Three gradient stops, placed at 0, 0.5 and 1 of the width in onDraw.
     */
    public final int[] gradientColors = {ThemeColors.getColor(getContext()), ThemeColors.getColor(getContext()), ThemeColors.getColor(getContext())};
    public final RectF bounds = new RectF();
    public float width = 0.0f;
    public float height = 0.0f;
    public final float barMinHeight = DensityUtils.dpToPx(1.0f);
    public final float strokeMargin = DensityUtils.dpToPx(1.0f);
    public final Paint strokePaint = new Paint(1);
    public final Paint fillPaint = new Paint(1);

    public RecordIndicationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Pivot at the top-left corner, so scale and rotation applied to this view are anchored
        // there.
        setPivotX(0.0f);
        setPivotY(0.0f);
    }

    @Override // android.view.View
    public final void onDraw(@NonNull Canvas canvas) {
        float viewWidth = this.width;
        float viewHeight = this.height;
        float[] positions = {0.0f, FILL_MARGIN_DEFAULT, 1.0f};
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, viewWidth, 0.0f, this.gradientColors, positions, Shader.TileMode.MIRROR);
        Paint paint = this.fillPaint;
        paint.setShader(linearGradient);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = this.bounds;
        rectF.set(0.0f, 0.0f, viewWidth, viewHeight);
        // A radius of half the height makes both ends fully round.
        float radius = rectF.height() / 2.0f;
        canvas.drawRoundRect(rectF, radius, radius, paint);
        float lineAreaWidth = this.width;
        float lineAreaHeight = this.height;
        short[] segments = this.recordedSegments;
        if (segments != null && segments.length > 0) {
            int color = this.lineColor;
            Paint linePaint = this.strokePaint;
            linePaint.setColor(color);
            // 10% horizontal margin on each side, the rest is split into 45 bars
            float sideMargin = 0.1f * lineAreaWidth;
            float step = (lineAreaWidth - sideMargin * 2.0f) / 45.0f;
            // Samples per bar. For example, 900 samples gives 20, so bar 3 reads sample ceil(60) =
            // 60.
            float samplesPerBar = segments.length / 45.0f;
            // Each stroke is one step wide minus a 1 dp gap, so neighbouring bars stay apart.
            linePaint.setStrokeWidth(step - this.strokeMargin);
            // Bars are centred within their step, so the first sits half a step inside the margin.
            float startX = sideMargin + step / 2.0f;
            float centerY = lineAreaHeight / 2.0f;
            int barIndex = 0;
            while (barIndex < 45.0f) {
                float position = barIndex;
                float x = position * step + startX;
                // Half-length is sqrt(|sample| / 32768) * 0.9 * centerY + 1 dp. For example, 8192
                // gives sqrt(0.25) = 0.5, so 0.45 of the half-height plus 1 dp. The min clamps the
                // index when ceil runs past the last sample, and the added 1 dp keeps silent bars
                // visible.
                float halfLength = (float) (Math.sqrt(Math.abs(segments[Math.min((int) Math.ceil(position * samplesPerBar), segments.length - 1)]) / 32768.0f) * 0.8999999761581421d) * centerY + this.barMinHeight;
                // Each bar is drawn up and then down from the centre, so it is symmetric around
                // the middle line.
                canvas.drawLine(x, centerY, x, centerY - halfLength, linePaint);
                canvas.drawLine(x, centerY, x, halfLength + centerY, linePaint);
                barIndex++;
            }
        }
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = w;
        this.height = h;
    }

    public void setRecordedSegmentValues(short[] segments) {
        this.recordedSegments = segments;
        invalidate();
    }
}

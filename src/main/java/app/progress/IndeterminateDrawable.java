/*
 * A progress drawable that draws an indicator and a list of coloured segments through
 * drawingDelegate, taking the segments and the animator from animatorDelegate. When system
 * animations are off and a fallbackDrawable is set, sizing, tinting, visibility and drawing go to
 * that fallback instead. changeVisibility cancels a leftover animator and starts a new one
 * depending on the visible and animate flags and the API level. The intrinsic size comes from the
 * drawing delegate.
 */
package app.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.google.android.material.color.MaterialColors;
import android.graphics.drawable.Drawable;
import kotlin.collections.CollectionsKt;

public final class IndeterminateDrawable<S extends IndicatorSpec> extends BaseDrawable
{
    /**
     * Supplies the animator and the segments list that draw walks. The animated path reads it
     * without a null check, so it must be set before draw or changeVisibility run.
     */
    public AnimatorDelegate animatorDelegate;
    public DrawingDelegate drawingDelegate;
    /**
     * Drawn instead of the animated segments whenever isAnimatorDisabled is true. When it is null,
     * the animated path runs even with animations off.
     */
    public Drawable fallbackDrawable;

    public IndeterminateDrawable()
    {
        super(null, null);
        throw null;
    }

    /**
     * This constructor assigns none of the three fields above.
     */
    public IndeterminateDrawable(Context context, IndicatorSpec indicatorSpec)
    {
        super(context, indicatorSpec);

    }

    @Override
    public final boolean changeVisibility(boolean visible, boolean restart, boolean animate) {
        // The superclass result is always computed first. It is returned only on the animated
        // path; on the fallback path, the fallback's own setVisible result is returned instead.
        boolean changed = super.changeVisibility(visible, restart, animate);
            if (this.isAnimatorDisabled() && this.fallbackDrawable != null) {
                return this.fallbackDrawable.setVisible(visible, restart);
            } else {
                // When the drawable is no longer running, any leftover animator is cancelled
                // before a possible restart below.
                if (!this.isRunning() && this.animatorDelegate.animator != null) {
                    this.animatorDelegate.animator.cancel();
                }
                // Starts only when becoming visible and either animate is true or, on API 22 and
                // below, animations are enabled. For example, visible true and animate false on
                // API 23 start nothing.
                if (visible && (animate || Build.VERSION.SDK_INT <= 22 && !this.isAnimatorDisabled())) {
                    this.animatorDelegate.start();
                }
                return changed;
            }
        }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        // getClipBounds fills this rect and returns false for an empty clip, in which case nothing
        // is drawn.
        Rect bounds = new Rect();
        if (!this.getBounds().isEmpty() && this.isVisible() && canvas.getClipBounds(bounds)) {
            IndicatorSpec spec = this.spec;
            float currentProgress;
            // On the fallback path the fallback takes this drawable's bounds and is tinted with
            // the first indicator color, so indicatorColors needs at least one entry.
            if (this.isAnimatorDisabled() && this.fallbackDrawable != null) {
                this.fallbackDrawable.setBounds(this.getBounds());
                this.fallbackDrawable.setTint(spec.indicatorColors[0]);
                this.fallbackDrawable.draw(canvas);
            } else {
                // This save pairs with the restore after the segment loop, so any canvas changes
                // made in between are undone.
                canvas.save();
                BaseDrawingDelegate delegate = this.drawingDelegate;
                Rect drawBounds = this.getBounds();

                currentProgress = this.getCurrentProgress();
                // Passes the current progress and whether the show and hide animators are running;
                // a null animator counts as not running.
                delegate.drawIndicator(
                        canvas, drawBounds, currentProgress,
                        this.showAnimator != null && this.showAnimator.isRunning(),
                        this.hideAnimator != null && this.hideAnimator.isRunning()
                );

                int gapSize = spec.gapSize;
                int indicatorColor = this.indicatorColor;
                Paint paint = this.paint;
                // With no gap, one track segment covers 0 to 1 under the indicator. With a gap,
                // the track spans from the last segment's end to the first segment's start plus
                // one, wrapping past 1.0. For example, an end of 0.6 and a start of 0.2 give 0.6
                // to 1.2. The segments list needs at least one entry.
                if (gapSize == 0) {
                    DrawingDelegate trackDelegate = this.drawingDelegate;
                    int trackColor = spec.trackColor;
                    trackDelegate.getClass();
                    // A zero gap draws the whole track as a single segment with both gap sizes set
                    // to 0.
                    trackDelegate.drawSegment(canvas, paint, 0.0F, 1.0F, MaterialColors.blend(trackColor, indicatorColor), 0, 0);
                }
                else {
                    BaseDrawingDelegate.Segment startSegment = (BaseDrawingDelegate.Segment) this.animatorDelegate.segments.get(0);
                    BaseDrawingDelegate.Segment endSegment = (BaseDrawingDelegate.Segment) this.animatorDelegate.segments.get(this.animatorDelegate.segments.size() - 1);
                    DrawingDelegate delegate2 = this.drawingDelegate;
                    currentProgress = endSegment.end;
                    float startProgress = startSegment.start + 1.0F;
                    int trackColorValue = spec.trackColor;
                    delegate2.getClass();
                    // On the gap path the track is blended with 0, not with the indicator color.
                    // The local indicatorColor is then set to 0, so the track pieces between
                    // segments in the loop also blend with 0.
                    int trackColor = MaterialColors.blend(trackColorValue, 0);
                    delegate2.drawSegment(canvas, paint, currentProgress, startProgress, trackColor, gapSize, gapSize);
                    indicatorColor = 0;
                }

                // Each segment is drawn from its start to its end. Its color is blended with the
                // indicatorColor field, not with the local that may have been set to 0.
                for (int index = 0; index < this.animatorDelegate.segments.size(); ++index) {
                    BaseDrawingDelegate.Segment segment = (BaseDrawingDelegate.Segment) this.animatorDelegate.segments.get(index);
                    DrawingDelegate delegate3 = this.drawingDelegate;
                    int segmentColor = this.indicatorColor;
                    delegate3.getClass();
                    int blendedColor = MaterialColors.blend(segment.color, segmentColor);
                    delegate3.drawSegment(canvas, paint, segment.start, segment.end, blendedColor, 0, 0);
                    // With a gap, each segment after the first also gets a track piece from the
                    // previous segment's end to its own start, gapped on both sides. For example,
                    // three segments add two such pieces, at indices 1 and 2.
                    if (index > 0 && gapSize > 0) {
                        BaseDrawingDelegate.Segment previousSegment = (BaseDrawingDelegate.Segment) this.animatorDelegate.segments.get(index - 1);
                        DrawingDelegate dlg = this.drawingDelegate;
                        float prevEnd = previousSegment.end;
                        float currStart = segment.start;
                        int trackCol = spec.trackColor;
                        dlg.getClass();
                        dlg.drawSegment(canvas, paint, prevEnd, currStart, MaterialColors.blend(trackCol, indicatorColor), gapSize, gapSize);
                    }
                }

                canvas.restore();
            }
        }
    }

    /**
     * Animations count as disabled only when a callback is attached and the system animator
     * duration scale reads exactly 0. A missing setting defaults to 1, which counts as enabled.
     */
    public final boolean isAnimatorDisabled() {
        Context context = this.context;
        if (this.callback != null &&
                Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F) {
            return true;
        }
        return false;
    }

    @Override
    public final int getIntrinsicHeight() {
        // Width and height both come from the drawing delegate's preferred size, so the intrinsic
        // box is square.
        return this.drawingDelegate.getPreferredSize();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.drawingDelegate.getPreferredSize();
    }
}

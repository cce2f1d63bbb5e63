/*
 * Holds the paints, path and colours for drawing a shadow in one base colour: updateShadowColors
 * derives ambient, spot and transparent variants and sets the shadow paint to the ambient one.
 */
package app.shadow;

import static android.graphics.Color.BLACK;
import static android.graphics.Color.TRANSPARENT;
import static android.graphics.Paint.DITHER_FLAG;
import static android.graphics.Paint.Style.FILL;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import androidx.core.graphics.ColorUtils;

public final class ShadowDrawer {
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = new float[] { 0f, 0.5f, 1f };

    public static final int[] cornerColors = new int[4];
    public static final float[] cornerPositions = new float[] { 0f, 0f, .5f, 1f };

    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    @NonNull public final Paint shadowPaint = new Paint();
    @NonNull public final Paint cornerPaint;
    @NonNull public final Paint edgePaint;
    public int ambientColor;
    public int spotColor;
    public int shadowAlpha;

    {
        // Runs after the field initialisers above, so shadowPaint already exists; the block must
        // stay below that field.
        updateShadowColors(BLACK);

        clearPaint.setColor(TRANSPARENT);

        cornerPaint = new Paint(DITHER_FLAG);
        cornerPaint.setStyle(FILL);

        edgePaint = new Paint(cornerPaint);
    }

    public final void updateShadowColors(final int shadowColor) {
        // Alpha is replaced on a 0 to 255 scale: 68 for ambient, 20 for spot, and 0 gives a fully
        // transparent copy of the colour.
        ambientColor = ColorUtils.withAlpha(shadowColor, 68);
        spotColor = ColorUtils.withAlpha(shadowColor, 20);
        shadowAlpha = ColorUtils.withAlpha(shadowColor, 0);

        shadowPaint.setColor(ambientColor);
    }
}

package bugreport;

import android.graphics.Bitmap;

/**
 * Holds the screenshot shared by the feedback form and its image editor.
 */
public final class ScreenshotHolder {
    public static ScreenshotHolder instance;

    public Bitmap screenshot;
}

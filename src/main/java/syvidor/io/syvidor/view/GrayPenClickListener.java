/*
 * A click listener that sets the held ImageEditor's pen color to GRAY through the static
 * setPenColor; the view is ignored.
 */
package syvidor.io.syvidor.view;

import android.view.View;

public final class GrayPenClickListener implements View.OnClickListener {
    public final ImageEditor imageEditor;

    public GrayPenClickListener(ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }

    public final void onClick(View v) {
        ImageEditor.setPenColor(imageEditor, ImageEditor.PenColor.GRAY);
    }
}

/*
 * A click listener that sets the held ImageEditor's pen color to VIOLETTE through the static
 * setPenColor; the clicked view is ignored.
 */
package syvidor.io.syvidor.view;

import android.view.View;

public final class VioletPenClickListener implements View.OnClickListener {
    public final ImageEditor imageEditor;

    public VioletPenClickListener(ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }

    public final void onClick(View v) {
        ImageEditor.setPenColor(imageEditor, ImageEditor.PenColor.VIOLETTE);
    }
}

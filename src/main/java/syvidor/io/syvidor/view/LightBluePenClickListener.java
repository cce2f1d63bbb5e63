/*
 * A click listener that sets the held ImageEditor's pen color to LIGHTBLUE through the static
 * setPenColor; the clicked view is ignored.
 */
package syvidor.io.syvidor.view;

import android.view.View;

public final class LightBluePenClickListener implements View.OnClickListener {
    public final ImageEditor imageEditor;

    public LightBluePenClickListener(ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }

    public final void onClick(View v) {
        ImageEditor.setPenColor(imageEditor, ImageEditor.PenColor.LIGHTBLUE);
    }
}

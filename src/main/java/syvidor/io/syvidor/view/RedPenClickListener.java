/*
 * A click listener that sets the held ImageEditor's pen color to RED through the static
 * setPenColor; the view is ignored.
 */
package syvidor.io.syvidor.view;

import android.view.View;

public final class RedPenClickListener implements View.OnClickListener {
    public final ImageEditor imageEditor;

    public RedPenClickListener(ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }

    public final void onClick(View v) {
        ImageEditor.setPenColor(imageEditor, ImageEditor.PenColor.RED);
    }
}

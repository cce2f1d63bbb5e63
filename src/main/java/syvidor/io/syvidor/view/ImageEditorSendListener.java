/*
 * On click, renders the editor's image and drawing bitmaps through ImageEditor.renderLayer and
 * stacks them on a new bitmap. The new bitmap takes the larger width and the larger height of the
 * two layers. The result is stored as the shared screenshot, then the Feedback activity starts and
 * the editor finishes.
 */
package syvidor.io.syvidor.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class ImageEditorSendListener implements View.OnClickListener {
    public final ImageEditor imageEditor;

    public ImageEditorSendListener(ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }

    public final void onClick(View v) {
        Intent feedbackIntent = new Intent(this.imageEditor, Feedback.class);

        Bitmap imageLayer = ImageEditor.renderLayer(this.imageEditor, this.imageEditor.imageBitmap);
        Bitmap drawLayer = ImageEditor.renderLayer(this.imageEditor, this.imageEditor.drawingBitmap);

        Bitmap mergedImageBitmap = null;

        try {
            // For example, a 1000x800 image and a 900x1200 drawing give a 1000x1200 bitmap that
            // uses the image layer's config.
            int width = imageLayer.getWidth() > drawLayer.getWidth() ? imageLayer.getWidth() : drawLayer.getWidth();
            int height = imageLayer.getHeight() > drawLayer.getHeight() ? imageLayer.getHeight() : drawLayer.getHeight();
            Bitmap merged = Bitmap.createBitmap(width, height, imageLayer.getConfig());
            Canvas canvas = new Canvas(merged);

            // The image is drawn first and the drawing on top of it, both at the top-left corner.
            canvas.drawBitmap(imageLayer, 0f, 0f, null);
            canvas.drawBitmap(drawLayer, 0f, 0f, null);
            mergedImageBitmap = merged;
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.imageEditor.screenshotHolder.screenshot = mergedImageBitmap;

        this.imageEditor.startActivity(feedbackIntent);
        this.imageEditor.finish();
    }
}

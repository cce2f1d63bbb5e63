package syvidor.io.syvidor.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import activity.BaseActivity;
import bugreport.ScreenshotHolder;
import syvidor.io.syvidor.R;

/**
 * Image editor: shows the shared screenshot under a DrawerView to draw on it with the pens.
 */
public class ImageEditor extends BaseActivity {

    public enum PenColor {
        RED(Color.RED),
        BLUE(Color.BLUE),
        LIGHTBLUE(Color.parseColor("#03a9f4")),
        GREEN(Color.GREEN),
        YELLOW(Color.YELLOW),
        VIOLETTE(Color.parseColor("#8e24aa")),
        GRAY(Color.GRAY);

        public final int color;

        PenColor(int color) {
            this.color = color;
        }
    }

    public ScreenshotHolder screenshotHolder;
    public DrawerView drawerView;
    public Bitmap imageBitmap;
    public Bitmap drawingBitmap;
    public boolean descriptionCleared;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_editor);

        if (ScreenshotHolder.instance == null) {
            ScreenshotHolder.instance = new ScreenshotHolder();
        }
        screenshotHolder = ScreenshotHolder.instance;

        imageBitmap = screenshotHolder.screenshot;
        drawingBitmap = Bitmap.createBitmap(imageBitmap.getWidth(), imageBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ((ImageView) findViewById(R.id.editorImage)).setImageBitmap(imageBitmap);

        drawerView = new DrawerView(this, null);
        ((FrameLayout) findViewById(R.id.editorFrame)).addView(drawerView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        findViewById(R.id.redPen).setOnClickListener(new RedPenClickListener(this));
        findViewById(R.id.bluePen).setOnClickListener(new BluePenClickListener(this));
        findViewById(R.id.lightBluePen).setOnClickListener(new LightBluePenClickListener(this));
        findViewById(R.id.greenPen).setOnClickListener(new GreenPenClickListener(this));
        findViewById(R.id.yellowPen).setOnClickListener(new YellowPenClickListener(this));
        findViewById(R.id.violetPen).setOnClickListener(new VioletPenClickListener(this));
        findViewById(R.id.grayPen).setOnClickListener(new GrayPenClickListener(this));
        findViewById(R.id.clearDescription).setOnClickListener(new ClearDescriptionListener(this));
        findViewById(R.id.editorSend).setOnClickListener(new ImageEditorSendListener(this));
    }

    public static void setPenColor(ImageEditor imageEditor, PenColor penColor) {
        imageEditor.drawerView.setPenColor(penColor.color);
    }

    /**
     * A copy of the layer with the strokes drawn over it, scaled from the drawer view to the layer.
     */
    public static Bitmap renderLayer(ImageEditor imageEditor, Bitmap layer) {
        Bitmap rendered = layer.copy(Bitmap.Config.ARGB_8888, true);
        DrawerView drawerView = imageEditor.drawerView;
        if (drawerView.getWidth() > 0 && drawerView.getHeight() > 0) {
            Canvas canvas = new Canvas(rendered);
            canvas.scale((float) layer.getWidth() / drawerView.getWidth(), (float) layer.getHeight() / drawerView.getHeight());
            drawerView.draw(canvas);
        }
        return rendered;
    }
}

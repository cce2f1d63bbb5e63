/*
 * A freehand drawing view. Each touch gesture becomes a Path, stored together with the Paint that
 * was current when the stroke's first move arrived. paths and paints are parallel lists kept in
 * step by index, and onDraw replays each path with the paint at the same index. Changing the pen
 * color builds a new Paint, so earlier strokes keep their colors.
 */
package syvidor.io.syvidor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

class DrawerView extends View {

    public final LinkedList<Paint> paints = new LinkedList<>();
    public final LinkedList<Path> paths = new LinkedList<>();

    public int penColor = Color.RED;
    /**
     * Field initializers run in order, so this paint uses the red penColor declared just above.
     */
    public Paint paint = createPaint(penColor);

    public Path currentPath;

    public DrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Paint createPaint(int penColor) {
        Paint paint;
        paint = new Paint();
        paint.setColor(penColor);
        paint.setAntiAlias(true);
        // Strokes are 5 pixels wide with round joins and caps.
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    public final void setPenColor(int penColor) {
        this.penColor = penColor;
        this.paint = createPaint(penColor);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // draw all path with all paints
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i),paints.get(i));
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x,y);
                break;
            // The first move of a stroke appends the current path once; later moves extend it.
            // ACTION_MOVE needs a prior ACTION_DOWN, or currentPath is null.
            case MotionEvent.ACTION_MOVE:
                currentPath.lineTo(x, y);
                // peekLast returns null on an empty list, so the first stroke's first move is
                // still added. Later moves find their own path already last and only extend it.
                if (paths.peekLast() != currentPath) {
                    paints.add(paint);
                    paths.add(currentPath);
                }
                break;
            default:
                // Up, cancel and other actions return false and leave the stored strokes
                // unchanged. A down with no move stores nothing, so a tap leaves no mark.
                return false;
        }

        // redraw the canvas
        postInvalidate();
        // Returning true for ACTION_DOWN keeps the rest of the gesture's move events coming to
        // this view.
        return true;
    }

}

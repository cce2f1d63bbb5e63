package ui.binding3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The record circle view of RecordScreenBinding (ivCircleIdg); the binding calls no member of it.
 */
public class SensorListener extends View {
    public SensorListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

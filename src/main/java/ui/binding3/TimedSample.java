package ui.binding3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tab view of GuidedHeaderBinding (firstTab); the binding calls no member of it, so a plain view.
 */
public class TimedSample extends View {
    public TimedSample(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

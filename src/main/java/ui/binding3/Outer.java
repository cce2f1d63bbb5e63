package ui.binding3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tab view of GuidedPanelBinding (subTab); the binding calls no member of it, so a plain view.
 */
public class Outer extends View {
    public Outer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

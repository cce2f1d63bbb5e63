package ui.binding3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tab view of GuidedFooterBinding (secondTab); the binding calls no member of it, so a plain view.
 */
public class ClassDescriptor extends View {
    public ClassDescriptor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Holds a constraint-layout root and one text view inside it, both supplied by the caller, so code
 * can set the text directly; getRoot returns the layout.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;

    public TextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Collects a RelativeLayout root with a TextInputEditTextAutofillTypeNone field, label and hint
 * text views, and two further text views, all provided by the constructor. Nothing is looked up or
 * inflated here; getRoot returns the RelativeLayout.
 */
package ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

import androidx.viewbinding.ViewBinding;

public final class RelativeTextInputBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextInputEditTextAutofillTypeNone inputField;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final AppCompatTextView hintView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * Arguments map to fields in order. labelView and hintView are both AppCompatTextView, so
     * swapping them still compiles and call sites must keep the order.
     */
    public RelativeTextInputBinding(@NonNull RelativeLayout rootView,
            @NonNull TextInputEditTextAutofillTypeNone inputField,
            @NonNull AppCompatTextView labelView, @NonNull AppCompatTextView hintView,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.labelView = labelView;
        this.hintView = hintView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds a form inside a RelativeLayout made of a text input, a button and an app bar with toolbar.
 * The caller supplies all six views to the constructor, each is kept in the public final field of
 * the same name, and getRoot returns the RelativeLayout.
 */
package ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

public final class ToolbarFormBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * editText is the input view and inputLayout its TextInputLayout. Hint and error state are set
     * on the layout, and the entered text is read from editText.
     */
    @NonNull
    public final TextInputEditTextAutofillTypeNone editText;

    @NonNull
    public final TextInputLayout inputLayout;


    public ToolbarFormBinding(@NonNull RelativeLayout rootView,
                              @NonNull AppBarLayout appBar,
                              @NonNull MaterialButton button,
                              @NonNull MaterialToolbar toolbar,
                              @NonNull TextInputEditTextAutofillTypeNone editText,
                              @NonNull TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.button = button;
        this.toolbar = toolbar;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

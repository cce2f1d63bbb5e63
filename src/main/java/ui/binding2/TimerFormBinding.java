/*
 * Holds the views of a form under a RelativeLayout: a text input, a TimerView, a button, a text
 * view and an app bar with toolbar. The constructor stores each argument in the public final field
 * of the same name. Nothing is looked up here, and getRoot returns the RelativeLayout.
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
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;
import ru.briverio.core.views.TimerView;

public final class TimerFormBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialTextView textView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialButton button;

    /**
     * editText and inputLayout form a pair. Entered text is read from editText, while hint and
     * error text are set on the TextInputLayout.
     */
    @NonNull
    public final TextInputEditTextAutofillTypeNone editText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TimerView timer;


    public TimerFormBinding(@NonNull RelativeLayout rootView,
                            @NonNull AppBarLayout appBar,
                            @NonNull MaterialTextView textView,
                            @NonNull MaterialToolbar toolbar,
                            @NonNull MaterialButton button,
                            @NonNull TextInputEditTextAutofillTypeNone editText,
                            @NonNull TextInputLayout inputLayout,
                            @NonNull TimerView timer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.textView = textView;
        this.toolbar = toolbar;
        this.button = button;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.timer = timer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

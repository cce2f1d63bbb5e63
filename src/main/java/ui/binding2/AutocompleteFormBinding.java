/*
 * Holds references to the eleven views of a form screen under one LinearLayout: two drop-down text
 * fields, a text input with its layout, a button, an app bar with toolbar, a group, an animation
 * view and an error state view. The class does no lookup of its own. A caller passes every view to
 * the constructor, each one is kept in a public final field, and getRoot hands back the
 * LinearLayout.
 */
package ui.binding2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

public final class AutocompleteFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so changing this
     * one view can show or hide several of the views below at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextInputEditTextAutofillTypeNone inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final ErrorStateView errorStateView;

    @NonNull
    public final AutoCompleteTextView firstDropdown;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AutoCompleteTextView secondDropdown;


    /**
     * Arguments follow the field order. The two AutoCompleteTextView parameters are the ninth and
     * eleventh, and swapping them would still compile while binding each dropdown field to the
     * other view.
     */
    public AutocompleteFormBinding(@NonNull LinearLayout rootView,
                                   @NonNull Group group,
                                   @NonNull LottieAnimationView animationView,
                                   @NonNull MaterialButton button,
                                   @NonNull AppBarLayout appBar,
                                   @NonNull TextInputEditTextAutofillTypeNone inputField,
                                   @NonNull TextInputLayout inputLayout,
                                   @NonNull ErrorStateView errorStateView,
                                   @NonNull AutoCompleteTextView firstDropdown,
                                   @NonNull MaterialToolbar toolbar,
                                   @NonNull AutoCompleteTextView secondDropdown) {
        this.rootView = rootView;
        this.group = group;
        this.animationView = animationView;
        this.button = button;
        this.appBar = appBar;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.errorStateView = errorStateView;
        this.firstDropdown = firstDropdown;
        this.toolbar = toolbar;
        this.secondDropdown = secondDropdown;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout given at construction, the same object on every call.
        return rootView;
    }

}

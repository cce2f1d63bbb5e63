/*
 * Holds every view of a sign-in form under a RelativeLayout. These are a toolbar, header images
 * and texts, a tri-state checkbox, five text fields each paired with a TextInputLayout, a submit
 * button, a list, a scroll container, a content layout, an animation and a footer text. The class
 * only stores what its constructor receives; it looks nothing up and keeps no other state. getRoot
 * returns the RelativeLayout.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;
import ru.briverio.login.presentation.customview.TriStateMaterialCheckBox;

public final class LoginFormBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TriStateMaterialCheckBox checkBox;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * The email, password, phone, code and date inputs are each kept as a field and layout pair.
     * Typed text is read from the field, while hint and error text are set on the TextInputLayout.
     */
    @NonNull
    public final TextInputEditTextAutofillTypeNone emailField;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditTextAutofillTypeNone passwordField;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone phoneField;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextInputEditTextAutofillTypeNone codeField;

    @NonNull
    public final TextInputLayout codeLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone dateField;

    @NonNull
    public final TextInputLayout dateLayout;

    @NonNull
    public final MaterialTextView footerText;


    /**
     * The constructor takes its 23 views in field order. Five parameters share the input field
     * type and five share the TextInputLayout type, alternating field then layout. logoImage and
     * iconImage are both ImageView, and titleView, subtitleView and footerText are all
     * MaterialTextView. Any swap among same-typed parameters compiles silently and only shows at
     * run time, when the wrong view responds.
     */
    public LoginFormBinding(@NonNull RelativeLayout rootView,
                            @NonNull ImageView logoImage,
                            @NonNull MaterialTextView titleView,
                            @NonNull ImageView iconImage,
                            @NonNull TriStateMaterialCheckBox checkBox,
                            @NonNull MaterialTextView subtitleView,
                            @NonNull MaterialToolbar toolbar,
                            @NonNull LinearLayout contentLayout,
                            @NonNull LottieAnimationView animationView,
                            @NonNull TextInputEditTextAutofillTypeNone emailField,
                            @NonNull TextInputLayout emailLayout,
                            @NonNull MaterialButton submitButton,
                            @NonNull TextInputEditTextAutofillTypeNone passwordField,
                            @NonNull TextInputLayout passwordLayout,
                            @NonNull TextInputEditTextAutofillTypeNone phoneField,
                            @NonNull TextInputLayout phoneLayout,
                            @NonNull RecyclerView recyclerView,
                            @NonNull ScrollView scrollView,
                            @NonNull TextInputEditTextAutofillTypeNone codeField,
                            @NonNull TextInputLayout codeLayout,
                            @NonNull TextInputEditTextAutofillTypeNone dateField,
                            @NonNull TextInputLayout dateLayout,
                            @NonNull MaterialTextView footerText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.titleView = titleView;
        this.iconImage = iconImage;
        this.checkBox = checkBox;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.submitButton = submitButton;
        this.passwordField = passwordField;
        this.passwordLayout = passwordLayout;
        this.phoneField = phoneField;
        this.phoneLayout = phoneLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.codeField = codeField;
        this.codeLayout = codeLayout;
        this.dateField = dateField;
        this.dateLayout = dateLayout;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer RelativeLayout, not the scroll view or the content layout.
        return rootView;
    }

}

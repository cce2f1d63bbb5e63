/*
 * View binding for an email recovery form rooted in a FrameLayout. It holds four autofill-free
 * text fields, each paired with a TextInputLayout, plus a toolbar, an app bar, a scroll view, a
 * Lottie animation, a WebView, a submit button and an overlay frame. Callers read the public
 * fields directly, and the class has no logic beyond returning the root.
 */
package app.ui.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

import androidx.viewbinding.ViewBinding;

public final class EmailRecoveryFormBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Each TextInputEditTextAutofillTypeNone field is followed by its TextInputLayout, in the
     * order name, email, phone and code. In Material text fields the layout, not the inner edit
     * text, is the view that shows hints and errors.
     */
    @NonNull
    public final TextInputEditTextAutofillTypeNone nameInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditTextAutofillTypeNone phoneInput;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextInputEditTextAutofillTypeNone codeInput;

    @NonNull
    public final TextInputLayout codeLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final WebView webView;

    /**
     * overlayFrame and rootView are both FrameLayout, but only rootView is returned by getRoot.
     */
    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * There are eighteen positional parameters with repeated types: four
     * TextInputEditTextAutofillTypeNone, four TextInputLayout and two FrameLayout. Arguments of
     * the same type can be swapped without a compile error, so keep the order matched to the field
     * list.
     */
    public EmailRecoveryFormBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView titleText, @NonNull AppBarLayout appBar, @NonNull TextInputEditTextAutofillTypeNone nameInput, @NonNull TextInputLayout nameLayout, @NonNull TextInputEditTextAutofillTypeNone emailInput, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditTextAutofillTypeNone phoneInput, @NonNull TextInputLayout phoneLayout, @NonNull NestedScrollView scrollView, @NonNull LottieAnimationView animationView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditTextAutofillTypeNone codeInput, @NonNull TextInputLayout codeLayout, @NonNull MaterialButton submitButton, @NonNull WebView webView, @NonNull FrameLayout overlayFrame, @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.appBar = appBar;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.scrollView = scrollView;
        this.animationView = animationView;
        this.toolbar = toolbar;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.submitButton = submitButton;
        this.webView = webView;
        this.overlayFrame = overlayFrame;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outermost FrameLayout, not overlayFrame.
        return rootView;
    }


}

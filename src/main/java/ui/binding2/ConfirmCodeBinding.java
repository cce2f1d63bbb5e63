/*
 * View binding for a code confirmation screen. The static bind method finds each required child of
 * an inflated root by resource id, stops at the first one that is absent and reports its resource
 * name; otherwise it builds the binding from the views it found. The constructor only stores the
 * views and getRoot hands back the root LinearLayout, so screen code can reach the message text,
 * code field, hint, progress bar, confirm button and timer directly.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;
import ru.briverio.core.views.TimerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final TextInputEditTextAutofillTypeNone codeInput;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TimerView timerView;

  /**
   * Stores the views as given with no null check, so callers that bypass bind must pass real
   * views.
   */
  public ConfirmCodeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView messageText,
      @NonNull TextInputEditTextAutofillTypeNone codeInput,
      @NonNull TextInputLayout codeLayout, @NonNull MaterialTextView hintText,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton confirmButton,
      @NonNull TimerView timerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.messageText = messageText;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.hintText = hintText;
    this.progressBar = progressBar;
    this.confirmButton = confirmButton;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order, and all twelve must resolve before the binding is built. The
   * first absent view ends the search, so the error names only that one even if later ids are also
   * missing.
   */
  @NonNull
  public static ConfirmCodeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that could
    // not be found.
    int id;
    // Any break out of this labelled block skips the return below and falls through to the error
    // path.
    missingId: {
      id = 2131363979;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This layout must be found for bind to succeed, even though the constructor has no
      // parameter for it. The same holds for the image and the resend message text below.
      id = 2131363982;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363988;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = 2131363990;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364297;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = 2131364298;
      TextInputEditTextAutofillTypeNone etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = 2131364299;
      TextInputLayout tiCode = ViewBindings.findChildViewById(rootView, id);
      if (tiCode == null) {
        break missingId;
      }

      id = 2131364300;
      MaterialTextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = 2131364301;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = 2131364302;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = 2131364303;
      MaterialTextView tvResendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResendMessage == null) {
        break missingId;
      }

      id = 2131364304;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException, but
      // only after every lookup has succeeded.
      return new ConfirmCodeBinding((LinearLayout) rootView, appBar, toolbar, tvMessage, etCode,
          tiCode, tvErrorHint, loadingIndicator, btnConfirm, timerView);
    }
    // Turns the numeric id into its resource name, so the message points at the layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

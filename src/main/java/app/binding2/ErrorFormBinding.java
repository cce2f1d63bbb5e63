/*
 * Groups the views of a form under a ConstraintLayout root: a text input with its layout, a title,
 * an action button, an error state view, an inner ConstraintLayout content area, and a nested
 * LottieBinding for an included section. The constructor only stores the references it is given;
 * lookup and inflation happen elsewhere. getRoot returns the outer ConstraintLayout, not
 * contentLayout, although both fields share a type.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

import androidx.viewbinding.ViewBinding;

public final class ErrorFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * A binding rather than a view, so the included section's own root and children are reached
   * through it.
   */
  @NonNull
  public final LottieBinding includedState;

  @NonNull
  public final TextInputEditTextAutofillTypeNone inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  public ErrorFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ErrorStateView errorView,
      @NonNull MaterialButton actionButton, @NonNull MaterialTextView titleText,
      @NonNull LottieBinding includedState, @NonNull TextInputEditTextAutofillTypeNone inputField,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    // Stores the nested binding itself; its views are not copied into fields of this class.
    this.includedState = includedState;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

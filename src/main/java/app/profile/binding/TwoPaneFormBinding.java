/*
 * Keeps a form's views under a ConstraintLayout root: a second ConstraintLayout for content, a
 * submit button, a toolbar, an input field of the autofill-none edit type and a TextInputLayout.
 * All six are set once in the constructor, and none is looked up here.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

import androidx.viewbinding.ViewBinding;

public final class TwoPaneFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditTextAutofillTypeNone inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  public TwoPaneFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialButton submitButton,
      @NonNull MaterialToolbar toolbar, @NonNull TextInputEditTextAutofillTypeNone inputField,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  /**
   * Returns rootView, not contentLayout. Both are ConstraintLayout, so mixing them up at
   * construction still compiles but attaches the wrong level of the hierarchy.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

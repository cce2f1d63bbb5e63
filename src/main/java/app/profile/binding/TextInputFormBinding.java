/*
 * Keeps a single-field form's views under a ConstraintLayout root: a submit button, a toolbar, an
 * edit field and a TextInputLayout. All of them are fixed at construction.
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

public final class TextInputFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The editable view, so code handling the entered text reads this field. Error and hint methods
   * such as setError belong to the separate inputLayout field, which is a TextInputLayout.
   */
  @NonNull
  public final TextInputEditTextAutofillTypeNone inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  public TextInputFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton submitButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputEditTextAutofillTypeNone inputField,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

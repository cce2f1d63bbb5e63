/*
 * View binding for a profile screen rooted in a ConstraintLayout. It holds a title text, a save
 * button, a toolbar and a name field with its TextInputLayout, all exposed as public final fields.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditTextAutofillTypeNone nameInput;

  /**
   * The layout wrapper is passed before its edit text here, the reverse of the other bindings in
   * this package. Both are stored unchecked.
   */
  public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView titleText,
      @NonNull MaterialButton saveButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputEditTextAutofillTypeNone nameInput) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
  }

  /**
   * Hands the root ConstraintLayout to the host that shows this screen.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

/*
 * A view binding for a layout whose root is a ConstraintLayout holding one title text and one
 * button. getRoot() returns that layout, so callers can attach it and reach the two children
 * through typed fields.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextButtonAltBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialTextView title;

  /**
   * The arguments come in the order root, title, button, which is not the order of the field
   * declarations.
   */
  public ConstraintTextButtonAltBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialTextView title, @NonNull final MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

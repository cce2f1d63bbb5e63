/*
 * Typed access to a ConstraintLayout root with its title text and its button. getRoot() hands back
 * the layout so it can be placed as a view.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialTextView title;

  /**
   * Callers pass the title before the button, which differs from the order the fields are declared
   * and assigned in.
   */
  public ConstraintTextButtonBinding(@NonNull final ConstraintLayout rootView,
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

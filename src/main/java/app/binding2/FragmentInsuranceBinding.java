/*
 * Holds a constraint-layout root with one Material text view and one Material button, and getRoot
 * hands back the root so callers can set it as their content view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentInsuranceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialButton button;

  /**
   * The fields are final, so a binding keeps pointing at the views passed here for its whole
   * lifetime.
   */
  public FragmentInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.textView = textView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

/*
 * Gives typed access to a form screen's views under a ConstraintLayout root: a toolbar, a text
 * input with its wrapping layout, a submit button, an error label, a progress animation and a
 * RecyclerView. The constructor only copies its nine arguments into final fields, and getRoot
 * returns the outer ConstraintLayout. Nothing is looked up or checked here, so the fields hold
 * exactly the views the caller passes.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a second ConstraintLayout, separate from rootView. The two share a type, so their
   * argument positions (first and second) must not be swapped.
   */
  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView errorText;

  /**
   * The argument order differs from the field order: root, formLayout, submitButton, toolbar,
   * inputLayout, inputField, errorText, progressAnimation, itemList. Every type after the two
   * layouts is distinct.
   */
  public InputFormBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout formLayout,
      @NonNull MaterialButton submitButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputField,
      @NonNull MaterialTextView errorText, @NonNull LottieAnimationView progressAnimation,
      @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.inputLayout = inputLayout;
    this.progressAnimation = progressAnimation;
    this.itemList = itemList;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.toolbar = toolbar;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

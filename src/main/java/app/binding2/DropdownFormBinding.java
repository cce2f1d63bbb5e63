package app.binding2;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a TextInputLayout, distinct from secondInputLayout. Both share a type, so
 * swapping the arguments compiles silently.
 */
public final class DropdownFormBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final AutoCompleteTextView dropdown;

  @NonNull
  public final TextInputLayout secondInputLayout;

  public DropdownFormBinding(@NonNull TextInputLayout rootView,
      @NonNull AutoCompleteTextView dropdown, @NonNull TextInputLayout secondInputLayout) {
    this.rootView = rootView;
    this.dropdown = dropdown;
    this.secondInputLayout = secondInputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

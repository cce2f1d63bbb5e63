package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

/**
 * Holds one text field with its enclosing layout. The fields are final, so the references are
 * fixed at construction.
 */
public final class InputFieldsBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final TextInputEditTextAutofillTypeNone input;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * rootView and inputLayout share a type, so swapping them here still compiles.
   */
  public InputFieldsBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditTextAutofillTypeNone input, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.input = input;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

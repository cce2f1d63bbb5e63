/*
 * Binds a single text input whose root is itself a TextInputLayout, with inflate and bind to build
 * it from the layout resource. bind checks that the edit text is present and then casts the root,
 * so rootView and inputLayout end up as the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

public final class InputFieldsBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final TextInputEditTextAutofillTypeNone inputTextInputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  public InputFieldsBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditTextAutofillTypeNone inputTextInputEditText, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputTextInputEditText = inputTextInputEditText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards. This keeps the
    // returned root the inflated view, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.input_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFieldsBinding bind(@NonNull View rootView) {
    int id = R.id.inputTextInputEditText;
    TextInputEditTextAutofillTypeNone inputTextInputEditText = ViewBindings.findChildViewById(rootView, id);
    if (inputTextInputEditText != null) {
      TextInputLayout inputLayout = (TextInputLayout) rootView;
      return new InputFieldsBinding(inputLayout, inputTextInputEditText, inputLayout);
    }
    // Reached only when the edit text is missing; getResourceName turns the id into its resource
    // name, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

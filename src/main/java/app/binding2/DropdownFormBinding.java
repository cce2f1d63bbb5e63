/*
 * Inflates and binds a form field whose root is a TextInputLayout holding an AutoCompleteTextView
 * dropdown. inflate builds the tree detached, optionally adds it to parent, then delegates to
 * bind; bind also works on a view that already exists. The dropdown is required. When it is found,
 * the root is cast and stored in both rootView and secondInputLayout, so those two fields always
 * refer to the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

  @NonNull
  public static DropdownFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_form, parent, false);
    if (attachToParent) {
      // parent is nullable, but it must be non-null when attachToParent is true, because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownFormBinding bind(@NonNull View rootView) {
    int id = R.id.dropdown;
    AutoCompleteTextView dropdown = ViewBindings.findChildViewById(rootView, id);
    if (dropdown != null) {
      // The root doubles as the second input layout; no separate child is looked up for it.
      TextInputLayout secondInputLayout = (TextInputLayout) rootView;
      return new DropdownFormBinding(secondInputLayout, dropdown, secondInputLayout);
    }
    // Reached only when the dropdown is missing. The message carries the full resource name of the
    // expected ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

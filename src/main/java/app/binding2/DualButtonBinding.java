/*
 * Binds a layout that is a single MaterialButton. inflate creates it detached, optionally adds it
 * to parent and passes it to bind. bind does no child lookup: it casts the root and stores that
 * one object in both fields. rootView and buttonHomeDetailsPaymentMaterialButton are therefore
 * always the same view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton buttonHomeDetailsPaymentMaterialButton;

  public DualButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonHomeDetailsPaymentMaterialButton) {
    this.rootView = rootView;
    this.buttonHomeDetailsPaymentMaterialButton = buttonHomeDetailsPaymentMaterialButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DualButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dual_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualButtonBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here. No missing-view check is needed,
    // because no child is required.
    MaterialButton buttonHomeDetailsPaymentMaterialButton = (MaterialButton) rootView;
    return new DualButtonBinding(buttonHomeDetailsPaymentMaterialButton, buttonHomeDetailsPaymentMaterialButton);
  }
}

package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two buttons. The layout root is itself a MaterialButton, so getRoot returns that button.
 */
public final class DualButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton secondButton;

  public DualButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton secondButton) {
    this.rootView = rootView;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

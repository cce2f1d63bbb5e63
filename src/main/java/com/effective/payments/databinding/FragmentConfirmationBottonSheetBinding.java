package com.effective.payments.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.payments.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout/reschedule_confirmation_bottom_sheet (the move-a-date confirmation sheet). */
public final class FragmentConfirmationBottonSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final LinearLayout serviceConfirmationActionButtons;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton serviceConfirmationConfirmMaterialButton;

  private FragmentConfirmationBottonSheetBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull LinearLayout serviceConfirmationActionButtons,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.serviceConfirmationActionButtons = serviceConfirmationActionButtons;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.serviceConfirmationConfirmMaterialButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The form FragmentViewBindingProperty takes: binds the fragment's view. */
  @NonNull
  public static FragmentConfirmationBottonSheetBinding bind(@NonNull Fragment fragment) {
    return bind(fragment.requireView());
  }

  @NonNull
  public static FragmentConfirmationBottonSheetBinding bind(@NonNull View rootView) {
    int id = R.id.titleText;
    MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText != null) {
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText != null) {
        id = R.id.serviceConfirmationActionButtons;
        LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
        if (buttons != null) {
          id = R.id.primaryButton;
          MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
          if (primaryButton != null) {
            id = R.id.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
              return new FragmentConfirmationBottonSheetBinding((LinearLayout) rootView, titleText, subtitleText, buttons,
                  primaryButton, secondaryButton);
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

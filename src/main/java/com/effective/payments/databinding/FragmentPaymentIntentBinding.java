package com.effective.payments.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.payments.R;
import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.operationDetails.OperationDetailsView;

/** Binding of layout/fragment_payment_intent (the payment of the next installment or the debt). */
public final class FragmentPaymentIntentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final OperationDetailsView details;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView iconLeading;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final ErrorStateView errorState;

  @NonNull
  public final Button closeButton;

  private FragmentPaymentIntentBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull OperationDetailsView details, @NonNull FrameLayout frame, @NonNull ImageView iconLeading,
      @NonNull CheckBox checkBox, @NonNull CheckBox secondCheckBox, @NonNull ErrorStateView errorState,
      @NonNull Button closeButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.details = details;
    this.frame = frame;
    this.iconLeading = iconLeading;
    this.checkBox = checkBox;
    this.secondCheckBox = secondCheckBox;
    this.errorState = errorState;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentIntentBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      id = R.id.details;
      OperationDetailsView details = ViewBindings.findChildViewById(rootView, id);
      if (details != null) {
        id = R.id.frame;
        FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
        if (frame != null) {
          id = R.id.iconLeading;
          ImageView iconLeading = ViewBindings.findChildViewById(rootView, id);
          if (iconLeading != null) {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
              id = R.id.secondCheckBox;
              CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
              if (secondCheckBox != null) {
                id = R.id.errorState;
                ErrorStateView errorState = ViewBindings.findChildViewById(rootView, id);
                if (errorState != null) {
                  id = R.id.closeButton;
                  Button closeButton = ViewBindings.findChildViewById(rootView, id);
                  if (closeButton != null) {
                    return new FragmentPaymentIntentBinding((LinearLayout) rootView, toolbar, details, frame, iconLeading,
                        checkBox, secondCheckBox, errorState, closeButton);
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

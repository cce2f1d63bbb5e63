package com.effective.payments.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.effective.payments.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.operationDetails.OperationDetailsView;

/**
 * Binding of layout/fragment_payment_intent (the payment of the next installment or the debt): the views the
 * fragment sets up and those its state renderer (stretch.ui.ImageCellClickHandler kind 1) fills.
 */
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

  @NonNull
  public final FrameLayout paymentLoadingFrameLayout;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ErrorStateView paymentStatusErrorStateView;

  @NonNull
  public final NestedScrollView paymentDataNestedScrollView;

  @NonNull
  public final EditText currencyInput;

  @NonNull
  public final CheckBox addingInfoCheckBox;

  @NonNull
  public final TextView addingInfoCheckBoxTextView;

  @NonNull
  public final ImageView addingInfoCheckBoxImageView;

  @NonNull
  public final MaterialCheckBox ardProtectInsuranceMaterialCheckBox;

  @NonNull
  public final AppCompatTextView ardProtectInsuranceAppCompatTextView;

  @NonNull
  public final AppCompatImageView ardProtectInsuranceHelpAppCompatImageView;

  @NonNull
  public final MaterialTextView paymentMonthlyPaymentMaterialTextView;

  @NonNull
  public final MaterialTextView paymentAlreadyPaidMaterialTextView;

  @NonNull
  public final MaterialTextView paymentPayAtLeastMaterialTextView;

  @NonNull
  public final OperationDetailsView paymentOperationDetailsView;

  @NonNull
  public final MaterialTextView paymentGraceAmountTextView;

  @NonNull
  public final ImageView paymentGraceAmountHelpButton;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  private FragmentPaymentIntentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull OperationDetailsView details,
      @NonNull FrameLayout frame,
      @NonNull ImageView iconLeading,
      @NonNull CheckBox checkBox,
      @NonNull CheckBox secondCheckBox,
      @NonNull ErrorStateView errorState,
      @NonNull Button closeButton,
      @NonNull FrameLayout paymentLoadingFrameLayout,
      @NonNull LottieAnimationView animation,
      @NonNull ErrorStateView paymentStatusErrorStateView,
      @NonNull NestedScrollView paymentDataNestedScrollView,
      @NonNull EditText currencyInput,
      @NonNull CheckBox addingInfoCheckBox,
      @NonNull TextView addingInfoCheckBoxTextView,
      @NonNull ImageView addingInfoCheckBoxImageView,
      @NonNull MaterialCheckBox ardProtectInsuranceMaterialCheckBox,
      @NonNull AppCompatTextView ardProtectInsuranceAppCompatTextView,
      @NonNull AppCompatImageView ardProtectInsuranceHelpAppCompatImageView,
      @NonNull MaterialTextView paymentMonthlyPaymentMaterialTextView,
      @NonNull MaterialTextView paymentAlreadyPaidMaterialTextView,
      @NonNull MaterialTextView paymentPayAtLeastMaterialTextView,
      @NonNull OperationDetailsView paymentOperationDetailsView,
      @NonNull MaterialTextView paymentGraceAmountTextView,
      @NonNull ImageView paymentGraceAmountHelpButton,
      @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.details = details;
    this.frame = frame;
    this.iconLeading = iconLeading;
    this.checkBox = checkBox;
    this.secondCheckBox = secondCheckBox;
    this.errorState = errorState;
    this.closeButton = closeButton;
    this.paymentLoadingFrameLayout = paymentLoadingFrameLayout;
    this.animation = animation;
    this.paymentStatusErrorStateView = paymentStatusErrorStateView;
    this.paymentDataNestedScrollView = paymentDataNestedScrollView;
    this.currencyInput = currencyInput;
    this.addingInfoCheckBox = addingInfoCheckBox;
    this.addingInfoCheckBoxTextView = addingInfoCheckBoxTextView;
    this.addingInfoCheckBoxImageView = addingInfoCheckBoxImageView;
    this.ardProtectInsuranceMaterialCheckBox = ardProtectInsuranceMaterialCheckBox;
    this.ardProtectInsuranceAppCompatTextView = ardProtectInsuranceAppCompatTextView;
    this.ardProtectInsuranceHelpAppCompatImageView = ardProtectInsuranceHelpAppCompatImageView;
    this.paymentMonthlyPaymentMaterialTextView = paymentMonthlyPaymentMaterialTextView;
    this.paymentAlreadyPaidMaterialTextView = paymentAlreadyPaidMaterialTextView;
    this.paymentPayAtLeastMaterialTextView = paymentPayAtLeastMaterialTextView;
    this.paymentOperationDetailsView = paymentOperationDetailsView;
    this.paymentGraceAmountTextView = paymentGraceAmountTextView;
    this.paymentGraceAmountHelpButton = paymentGraceAmountHelpButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentIntentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.details;
      OperationDetailsView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.iconLeading;
      ImageView iconLeading = ViewBindings.findChildViewById(rootView, id);
      if (iconLeading == null) {
        break missingId;
      }
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.secondCheckBox;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }
      id = R.id.errorState;
      ErrorStateView errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.paymentLoadingFrameLayout;
      FrameLayout paymentLoadingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLoadingFrameLayout == null) {
        break missingId;
      }
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }
      id = R.id.paymentStatusErrorStateView;
      ErrorStateView paymentStatusErrorStateView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusErrorStateView == null) {
        break missingId;
      }
      id = R.id.paymentDataNestedScrollView;
      NestedScrollView paymentDataNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDataNestedScrollView == null) {
        break missingId;
      }
      id = R.id.currencyInput;
      EditText currencyInput = ViewBindings.findChildViewById(rootView, id);
      if (currencyInput == null) {
        break missingId;
      }
      id = R.id.addingInfoCheckBox;
      CheckBox addingInfoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addingInfoCheckBox == null) {
        break missingId;
      }
      id = R.id.addingInfoCheckBoxTextView;
      TextView addingInfoCheckBoxTextView = ViewBindings.findChildViewById(rootView, id);
      if (addingInfoCheckBoxTextView == null) {
        break missingId;
      }
      id = R.id.addingInfoCheckBoxImageView;
      ImageView addingInfoCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (addingInfoCheckBoxImageView == null) {
        break missingId;
      }
      id = R.id.ardProtectInsuranceMaterialCheckBox;
      MaterialCheckBox ardProtectInsuranceMaterialCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ardProtectInsuranceMaterialCheckBox == null) {
        break missingId;
      }
      id = R.id.ardProtectInsuranceAppCompatTextView;
      AppCompatTextView ardProtectInsuranceAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (ardProtectInsuranceAppCompatTextView == null) {
        break missingId;
      }
      id = R.id.ardProtectInsuranceHelpAppCompatImageView;
      AppCompatImageView ardProtectInsuranceHelpAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (ardProtectInsuranceHelpAppCompatImageView == null) {
        break missingId;
      }
      id = R.id.paymentMonthlyPaymentMaterialTextView;
      MaterialTextView paymentMonthlyPaymentMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMonthlyPaymentMaterialTextView == null) {
        break missingId;
      }
      id = R.id.paymentAlreadyPaidMaterialTextView;
      MaterialTextView paymentAlreadyPaidMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAlreadyPaidMaterialTextView == null) {
        break missingId;
      }
      id = R.id.paymentPayAtLeastMaterialTextView;
      MaterialTextView paymentPayAtLeastMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentPayAtLeastMaterialTextView == null) {
        break missingId;
      }
      id = R.id.paymentOperationDetailsView;
      OperationDetailsView paymentOperationDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOperationDetailsView == null) {
        break missingId;
      }
      id = R.id.paymentGraceAmountTextView;
      MaterialTextView paymentGraceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentGraceAmountTextView == null) {
        break missingId;
      }
      id = R.id.paymentGraceAmountHelpButton;
      ImageView paymentGraceAmountHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentGraceAmountHelpButton == null) {
        break missingId;
      }
      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      return new FragmentPaymentIntentBinding((LinearLayout) rootView, toolbar, details, frame, iconLeading, checkBox, secondCheckBox, errorState, closeButton, paymentLoadingFrameLayout, animation, paymentStatusErrorStateView, paymentDataNestedScrollView, currencyInput, addingInfoCheckBox, addingInfoCheckBoxTextView, addingInfoCheckBoxImageView, ardProtectInsuranceMaterialCheckBox, ardProtectInsuranceAppCompatTextView, ardProtectInsuranceHelpAppCompatImageView, paymentMonthlyPaymentMaterialTextView, paymentAlreadyPaidMaterialTextView, paymentPayAtLeastMaterialTextView, paymentOperationDetailsView, paymentGraceAmountTextView, paymentGraceAmountHelpButton, primaryButton, secondaryButton);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

package com.effective.payments.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.effective.payments.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Binding of layout/fragment_payment_status (the outcome of a payment). */
public final class FragmentPaymentStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LottieAnimationView animationTop;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView animationBottom;

  @NonNull
  public final MaterialButton actionButton;

  private FragmentPaymentStatusBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout container,
      @NonNull LottieAnimationView animationTop, @NonNull ImageView icon, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull LottieAnimationView animationBottom, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.container = container;
    this.animationTop = animationTop;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.animationBottom = animationBottom;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentStatusBinding bind(@NonNull Fragment fragment) {
    return bind(fragment.requireView());
  }

  @NonNull
  public static FragmentPaymentStatusBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.paymentStatusToolbar, R.id.paymentStatusContainer, R.id.paymentStatusAnimationTop, R.id.paymentStatusIcon,
        R.id.paymentStatusSubtitle, R.id.paymentStatusTitle, R.id.paymentStatusAnimationBottom, R.id.paymentStatusActionButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    return new FragmentPaymentStatusBinding((LinearLayout) rootView, (MaterialToolbar) views[0], (LinearLayout) views[1],
        (LottieAnimationView) views[2], (ImageView) views[3], (TextView) views[4], (TextView) views[5], (LottieAnimationView) views[6],
        (MaterialButton) views[7]);
  }
}

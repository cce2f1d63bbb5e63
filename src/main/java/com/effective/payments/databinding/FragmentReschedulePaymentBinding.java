package com.effective.payments.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.effective.payments.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;

/** Binding of layout/new_reschedule_payment_fragment (the move-a-payment-date screen). */
public final class FragmentReschedulePaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ErrorStateView errorState;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialToolbar reschedulePaymentMaterialToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton actionButton;

  private FragmentReschedulePaymentBinding(@NonNull View rootView) {
    this.rootView = (ConstraintLayout) rootView;
    this.contentLayout = find(rootView, R.id.contentLayout);
    this.titleText = find(rootView, R.id.titleText);
    this.subtitleText = find(rootView, R.id.subtitleText);
    this.recyclerView = find(rootView, R.id.recyclerView);
    this.emptyText = find(rootView, R.id.emptyText);
    this.linearContainer = find(rootView, R.id.linearContainer);
    this.errorState = find(rootView, R.id.errorState);
    this.animation = find(rootView, R.id.animation);
    this.reschedulePaymentMaterialToolbar = find(rootView, R.id.reschedulePaymentMaterialToolbar);
    this.scrollView = find(rootView, R.id.scrollView);
    this.actionButton = find(rootView, R.id.actionButton);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReschedulePaymentBinding bind(@NonNull View rootView) {
    return new FragmentReschedulePaymentBinding(rootView);
  }

  /** The binding of the fragment's view (the form FragmentViewBindingProperty takes). */
  @NonNull
  public static FragmentReschedulePaymentBinding bind(@NonNull Fragment fragment) {
    return bind(fragment.requireView());
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}

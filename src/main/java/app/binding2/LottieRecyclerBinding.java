package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Takes the same six views in the same order as RecyclerScreenBinding, so callers can pass
 * identical arguments, but it exposes only five of them.
 */
public final class LottieRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  // The title view is accepted but not kept.
  public LottieRecyclerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton button,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.animationView = animationView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the FrameLayout root rather than container; attaching container alone would leave out
   * its siblings.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Groups the views of a screen with a frame-layout root: a content container, a Lottie animation
 * view, a button, a list and a title, with getRoot returning the root. Unlike the similar
 * loading-list binding, this one keeps the title view as a field and has no inflate or bind, so a
 * caller must find the views and pass them in.
 */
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

public final class RecyclerScreenBinding implements ViewBinding {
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

  @NonNull
  public final TextView titleView;

  public RecyclerScreenBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton button,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.animationView = animationView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Inflates a frame-layout screen and gathers its content container, Lottie loading animation,
 * button and list into one object. inflate builds the view tree and passes it to bind, which looks
 * up each child by id and hands them to the constructor. Callers then reach the views through the
 * public fields and the root through getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieRecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build the layout params, and the
    // caller's flag decides whether the view is added afterwards. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(ru.briverio.service.R.layout.lottie_recycler, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static LottieRecyclerBinding bind(@NonNull View rootView) {
    // The root is cast to FrameLayout, so binding any other view type throws ClassCastException.
    return new LottieRecyclerBinding((FrameLayout) rootView,
        rootView.findViewById(ru.briverio.service.R.id.documents_dialog_content_layout),
        rootView.findViewById(ru.briverio.service.R.id.documents_dialog_loading_view),
        rootView.findViewById(ru.briverio.service.R.id.documents_dialog_button),
        rootView.findViewById(ru.briverio.service.R.id.documents_dialog_recycler),
        rootView.findViewById(ru.briverio.service.R.id.documents_dialog_title));
  }
}

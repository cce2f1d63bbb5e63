/*
 * Groups a RelativeLayout root with a RecyclerView list, a Lottie animation, an error state view
 * and an inner RelativeLayout content area. The constructor stores the five views it is handed,
 * and getRoot returns the outer root. The inner layout is the separate contentLayout field, even
 * though it has the same type as the root.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ru.briverio.core.views.ErrorStateView;

import androidx.viewbinding.ViewBinding;

public final class LottieListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout contentLayout;

  public LottieListBinding(@NonNull RelativeLayout rootView, @NonNull ErrorStateView errorView,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView listView,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.animationView = animationView;
    this.listView = listView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

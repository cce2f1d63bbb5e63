/*
 * Groups the views of a layout that holds a toolbar, a title and caption, an icon, an action
 * button, a footer, a divider and two Lottie animations. The constructor only stores references,
 * and getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarAnimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final MaterialTextView captionView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LottieAnimationView topAnimationView;

  @NonNull
  public final LottieAnimationView bottomAnimationView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * The arguments come in a different order from the fields. Same-typed pairs can be swapped
   * without a compile error: rootLayout and bodyLayout, topAnimationView and bottomAnimationView,
   * captionView and titleView. Keep this sequence exactly.
   */
  public ToolbarAnimationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton actionButton,
      @NonNull AppCompatImageView iconView, @NonNull MaterialTextView captionView,
      @NonNull RelativeLayout footerLayout, @NonNull LottieAnimationView topAnimationView,
      @NonNull LottieAnimationView bottomAnimationView, @NonNull ConstraintLayout bodyLayout,
      @NonNull MaterialTextView titleView, @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.bodyLayout = bodyLayout;
    this.captionView = captionView;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
    this.iconView = iconView;
    this.topAnimationView = topAnimationView;
    this.bottomAnimationView = bottomAnimationView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootLayout rather than the same-typed bodyLayout; this is the view a caller
    // attaches.
    return rootLayout;
  }
}

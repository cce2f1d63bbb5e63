/*
 * Bundles the views of a list screen under a ConstraintLayout root: a toolbar, two RecyclerViews,
 * a NestedScrollView, two Lottie animations, a retry button, an icon, six Material text views and
 * a divider. Each is a final field set once by the constructor, and getRoot returns the root. No
 * lookup happens here, so each field is right only if the caller passes each view in its expected
 * position.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * emptyAnimation and loadingAnimation are both LottieAnimationView. They are told apart only by
   * argument position: second and thirteenth.
   */
  @NonNull
  public final LottieAnimationView emptyAnimation;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final ImageView iconImage;

  /**
   * itemList is the third argument and secondList the twelfth. Both are RecyclerView, so a swap
   * compiles.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView summaryText;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final View divider;

  /**
   * Six MaterialTextView parameters sit at positions 7, 9, 10, 11, 14 and 16, in the order footer,
   * amount, header, subtitle, summary, hint. The compiler cannot catch a misordering among them.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView emptyAnimation, @NonNull RecyclerView itemList,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton retryButton,
      @NonNull NestedScrollView contentScroll, @NonNull MaterialTextView footerText,
      @NonNull ImageView iconImage, @NonNull MaterialTextView amountText,
      @NonNull MaterialTextView headerText, @NonNull MaterialTextView subtitleText,
      @NonNull RecyclerView secondList, @NonNull LottieAnimationView loadingAnimation,
      @NonNull MaterialTextView summaryText, @NonNull View divider,
      @NonNull MaterialTextView hintText) {
    this.rootView = rootView;
    this.emptyAnimation = emptyAnimation;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.loadingAnimation = loadingAnimation;
    this.retryButton = retryButton;
    this.contentScroll = contentScroll;
    this.secondList = secondList;
    this.toolbar = toolbar;
    this.amountText = amountText;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.hintText = hintText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

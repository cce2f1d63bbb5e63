/*
 * Collects sixteen views of a detail screen under a ConstraintLayout root: an app bar with a
 * toolbar, a NestedScrollView, two RecyclerViews, a loading animation, a second ConstraintLayout,
 * two images, five text views and an action button. The constructor only stores the references,
 * and getRoot returns the root layout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollableDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * backImage is an AppCompatImageView, while iconImage is a plain ImageView. Because
   * AppCompatImageView extends ImageView, backImage's view could be passed at iconImage's position
   * (ninth instead of sixth) without a compile error.
   */
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * detailText, subtitleText, titleText and valueText are TextViews at constructor positions 4,
   * 10, 13 and 14. footerText, at position 16, is a MaterialTextView, so it could fill any of
   * those slots, but a plain TextView cannot fill its slot.
   */
  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView iconImage;

  /**
   * itemList (seventh argument) and secondList (twelfth) are both RecyclerView, so their order is
   * not checked by the compiler.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final TextView valueText;

  public ScrollableDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull NestedScrollView contentScroll,
      @NonNull TextView detailText, @NonNull ConstraintLayout emptyLayout,
      @NonNull AppCompatImageView backImage, @NonNull RecyclerView itemList,
      @NonNull LottieAnimationView loadingAnimation, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView secondList, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull MaterialButton actionButton,
      @NonNull MaterialTextView footerText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backImage = backImage;
    this.actionButton = actionButton;
    this.emptyLayout = emptyLayout;
    this.detailText = detailText;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.loadingAnimation = loadingAnimation;
    this.contentScroll = contentScroll;
    this.secondList = secondList;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.footerText = footerText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

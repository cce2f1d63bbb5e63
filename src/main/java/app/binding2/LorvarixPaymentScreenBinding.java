/*
 * Gives typed access to a payment screen whose root is a NestedScrollView. It holds title,
 * subtitle, summary, price, discount and total texts, two icons, two recycler lists, four linear
 * layouts, a LorvarixPayChoice view, a submit button, a toolbar, an inner constraint layout and
 * two Lottie animations. The constructor takes all twenty-one views in field order and stores them
 * unchanged, and getRoot returns the scroll view.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.service.views.LorvarixPayChoice;

public final class LorvarixPaymentScreenBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout firstOptionsLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  /**
   * The two recycler lists are separate, and each needs its own adapter and layout manager before
   * it shows any rows.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final LorvarixPayChoice paymentChoice;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * The loading and success animations are held apart, so each can be shown, hidden or played on
   * its own.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The class does no arithmetic; the price, discount and total texts only show what callers set
   * on them.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  /**
   * Many parameters share a type (six TextViews, four LinearLayouts, two each of ImageView,
   * RecyclerView and LottieAnimationView), so only position ties each one to its field, and a swap
   * compiles silently.
   */
  public LorvarixPaymentScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout firstOptionsLayout, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull LinearLayout headerLayout,
      @NonNull TextView summaryText, @NonNull LorvarixPayChoice paymentChoice,
      @NonNull LinearLayout footerLayout, @NonNull MaterialButton submitButton,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LottieAnimationView successAnimation,
      @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout bottomLayout, @NonNull TextView priceText,
      @NonNull TextView discountText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstOptionsLayout = firstOptionsLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstList = firstList;
    this.secondList = secondList;
    this.headerLayout = headerLayout;
    this.summaryText = summaryText;
    this.paymentChoice = paymentChoice;
    this.footerLayout = footerLayout;
    this.submitButton = submitButton;
    this.loadingAnimation = loadingAnimation;
    this.successAnimation = successAnimation;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

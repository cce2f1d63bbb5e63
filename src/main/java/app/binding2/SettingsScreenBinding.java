/*
 * Groups the views of a screen under a CoordinatorLayout root: a toolbar over a NestedScrollView,
 * an avatar, an animated card, a switch, four SettingsListItemView rows, four buttons, two Lottie
 * animations, a progress bar, a WebView, three ConstraintLayout Group helpers, and a nested
 * EmptyRelativeBinding for an included panel. The constructor takes twenty-eight references in a
 * fixed positional order and stores each in a final field. Nothing is inflated or looked up here.
 * getRoot returns the CoordinatorLayout.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.SettingsListItemView;
import ru.briverio.service.views.AnimatedLorvarixCard;

import androidx.viewbinding.ViewBinding;

public final class SettingsScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton firstButton;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility and elevation to the
   * views it references. Changing firstGroup, secondGroup or thirdGroup therefore shows or hides a
   * whole set of views at once.
   */
  @NonNull
  public final Group firstGroup;

  /**
   * Held as AnimatedLorvarixCard rather than a base view type, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final AnimatedLorvarixCard cardView;

  @NonNull
  public final SettingsListItemView firstItem;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final SwitchMaterial toggle;

  /**
   * contentLayout is a FrameLayout, distinct from the ConstraintLayouts firstLayout and
   * secondLayout and from the LinearLayout thirdLayout.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * A binding rather than a view. The panel's root and children are reached through it.
   */
  @NonNull
  public final EmptyRelativeBinding includedPanel;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final LottieAnimationView secondAnimation;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A NestedScrollView, so it can scroll inside the CoordinatorLayout root together with the
   * toolbar.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final SettingsListItemView secondItem;

  @NonNull
  public final SettingsListItemView thirdItem;

  @NonNull
  public final SettingsListItemView fourthItem;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final MaterialButton fourthButton;

  @NonNull
  public final WebView webView;

  /**
   * Several parameters share a type and can be swapped without a compile error: four buttons, four
   * list items, three groups, two animations, two text views and two ConstraintLayouts. Match each
   * argument to its parameter name.
   */
  public SettingsScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton firstButton, @NonNull Group firstGroup,
      @NonNull AnimatedLorvarixCard cardView, @NonNull SettingsListItemView firstItem,
      @NonNull MaterialTextView titleText, @NonNull SwitchMaterial toggle,
      @NonNull FrameLayout contentLayout, @NonNull EmptyRelativeBinding includedPanel,
      @NonNull MaterialTextView subtitleText, @NonNull Group secondGroup,
      @NonNull ConstraintLayout firstLayout, @NonNull LottieAnimationView firstAnimation,
      @NonNull LottieAnimationView secondAnimation, @NonNull MaterialToolbar toolbar,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull SettingsListItemView secondItem,
      @NonNull SettingsListItemView thirdItem, @NonNull SettingsListItemView fourthItem,
      @NonNull Group thirdGroup, @NonNull MaterialButton fourthButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.progressBar = progressBar;
    this.firstButton = firstButton;
    this.firstGroup = firstGroup;
    this.cardView = cardView;
    this.firstItem = firstItem;
    this.titleText = titleText;
    this.toggle = toggle;
    this.contentLayout = contentLayout;
    this.includedPanel = includedPanel;
    this.subtitleText = subtitleText;
    this.secondGroup = secondGroup;
    this.firstLayout = firstLayout;
    this.firstAnimation = firstAnimation;
    this.secondAnimation = secondAnimation;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.thirdGroup = thirdGroup;
    this.fourthButton = fourthButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the CoordinatorLayout, not the scroll view or the content frame.
    return rootView;
  }

}

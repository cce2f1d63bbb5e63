/*
 * View binding for an onboarding screen built on a ConstraintLayout. It keeps a logo image, a
 * ViewPager2 pager, a CircleIndicator, a next button, two plain spacer views and a nested
 * ToolbarImageBinding for the page header, all as public final fields.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import ru.briverio.core.views.CircleIndicator;

import androidx.viewbinding.ViewBinding;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CircleIndicator pageIndicator;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View topSpacer;

  @NonNull
  public final View bottomSpacer;

  /**
   * Unlike the other fields, this one is typed as ToolbarImageBinding rather than as a View.
   */
  @NonNull
  public final ToolbarImageBinding pageHeader;

  /**
   * Values are stored as passed, and the NonNull marks are not checked at runtime.
   */
  public OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
      @NonNull CircleIndicator pageIndicator, @NonNull MaterialButton nextButton,
      @NonNull ViewPager2 pager, @NonNull View topSpacer, @NonNull View bottomSpacer,
      @NonNull ToolbarImageBinding pageHeader) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.pageIndicator = pageIndicator;
    this.nextButton = nextButton;
    this.pager = pager;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.pageHeader = pageHeader;
  }

  /**
   * Returns the ConstraintLayout root for the host to display.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

/*
 * Animator listener bound to one bar, one menu view, a left offset and an animate-in flag. When an
 * animation ends without having been cancelled, it calls the bar's H with those values and false.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Listener that re-applies the layout of the {@link #menuView} when the animation ends, unless the animation was
 * cancelled.
 */
public final class BottomBarMenuHideListener extends AnimatorListenerAdapter {

  public final BottomAppBar bottomAppBar;
  public final ActionMenuView menuView;
  public final int menuLeft;
  public final boolean animateIn;
  /**
   * Set by onAnimationCancel. Android calls onAnimationEnd after a cancel as well, so this flag is
   * what keeps a cancelled animation from reaching H.
   */
  public boolean cancelled;

  public BottomBarMenuHideListener(BottomAppBar bottomAppBar, ActionMenuView menuView, int menuLeft, boolean animateIn) {
    this.bottomAppBar = bottomAppBar;
    this.menuView = menuView;
    this.menuLeft = menuLeft;
    this.animateIn = animateIn;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    cancelled = true;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (!cancelled) {
      bottomAppBar.H(menuView, menuLeft, animateIn, false);
    }
  }
}

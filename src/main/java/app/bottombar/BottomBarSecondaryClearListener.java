package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Simple {@link Animator.AnimatorListener} class that resets a field of {@link #bottomAppBar} when the animation ends. */
public final class BottomBarSecondaryClearListener extends AnimatorListenerAdapter {

  /**
   * Counterpart of BottomBarClearListener that clears W instead of V.
   */
  public final BottomAppBar bottomAppBar;

  public BottomBarSecondaryClearListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    int x0 = BottomAppBar.x0;
    bottomAppBar.W = null;
  }

  @Override
  public void onAnimationStart(Animator animation) {}
}

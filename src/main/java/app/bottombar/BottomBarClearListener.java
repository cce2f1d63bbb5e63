package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Simple {@link Animator.AnimatorListener} class that resets a field of {@link #bottomAppBar} when the animation ends. */
public final class BottomBarClearListener extends AnimatorListenerAdapter {

  /**
   * Read and cleared only in onAnimationEnd; the constructor does not check it for null.
   */
  public final BottomAppBar bottomAppBar;

  public BottomBarClearListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    int x0 = BottomAppBar.x0;
    bottomAppBar.V = null;
  }

  @Override
  public void onAnimationStart(Animator animation) {}
}

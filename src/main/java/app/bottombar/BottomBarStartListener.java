/*
 * Animator listener holding one BottomAppBar and overriding only the start callback. Every other
 * callback keeps the empty default from AnimatorListenerAdapter.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarStartListener extends AnimatorListenerAdapter {

  /**
   * Only read at animation start, where its null check comes first.
   */
  public final BottomAppBar bottomAppBar;

  public BottomBarStartListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Always fails: null-checks the bar, then throws a NullPointerException.
    bottomAppBar.getClass();
    throw null;
  }
}

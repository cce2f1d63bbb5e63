package app.bottombar;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Simple {@link FloatingActionButton.a_2} that moves the {@link FloatingActionButton} to the x-offset the bar computes for {@link #offset}. */
public final class BottomBarFabTranslator extends FloatingActionButton.a_2 {

  /**
   * The offset is passed unchanged to bottomAppBar.C when the callback runs.
   */
  public final BottomAppBar bottomAppBar;
  public final int offset;

  public BottomBarFabTranslator(BottomAppBar bottomAppBar, int offset) {
    this.bottomAppBar = bottomAppBar;
    this.offset = offset;
  }

  @Override
  public void a(@NonNull FloatingActionButton fab) {
    // The translation is set before the m call, so the button is already in place when m starts.
    fab.setTranslationX(bottomAppBar.C(offset));
    fab.m(
        new FloatingActionButton.a_2() {
          @Override
          public void b() {
            int x0 = BottomAppBar.x0;
          }
        },
        true);
  }
}

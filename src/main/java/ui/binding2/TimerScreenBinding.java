/*
 * View binding for a timer screen. A root LinearLayout is kept together with an app bar, a
 * toolbar, title and subtitle texts, an action button and a TimerView, all as public final fields
 * for screen code.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.TimerView;

import androidx.viewbinding.ViewBinding;

public final class TimerScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * titleText and subtitleText share a type, so passing them in swapped order compiles silently
   * and binds each field to the other view.
   */
  public TimerScreenBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton actionButton, @NonNull TimerView timerView,
      @NonNull AppBarLayout appBar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.timerView = timerView;
    this.appBar = appBar;
  }

  /**
   * Returns the stored root LinearLayout for display.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

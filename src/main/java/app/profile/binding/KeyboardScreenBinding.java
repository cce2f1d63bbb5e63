/*
 * Gathers three text views, a KeyboardView and a nested ToolbarImageBinding under one
 * ConstraintLayout root. All of them are fixed at construction and exposed as public final fields.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.pinkeyboard.KeyboardView;

import androidx.viewbinding.ViewBinding;

public final class KeyboardScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final KeyboardView keyboardView;

  /**
   * A binding object rather than a View, so code reaches the panel's own views through this
   * field's members instead of casting it.
   */
  @NonNull
  public final ToolbarImageBinding keyboardPanel;

  public KeyboardScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView hintText, @NonNull KeyboardView keyboardView,
      @NonNull ToolbarImageBinding keyboardPanel) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.keyboardView = keyboardView;
    this.keyboardPanel = keyboardPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

/*
 * Groups a ConstraintLayout root with two text views, an image button, a material button and a
 * divider. The constructor stores the six references as given, and getRoot returns the root; there
 * is no inflate or bind method.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class TextButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageButton iconButton;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Typed as plain View, so any view type can serve as the divider.
   */
  @NonNull
  public final View divider;

  /**
   * firstText and secondText share a type, so swapping them compiles silently; keep the positional
   * order.
   */
  public TextButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull ImageButton iconButton, @NonNull TextView secondText,
      @NonNull MaterialButton actionButton, @NonNull View divider) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.iconButton = iconButton;
    this.secondText = secondText;
    this.actionButton = actionButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

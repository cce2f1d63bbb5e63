/*
 * A view binding for a constraint layout row with an icon, a title, a subtitle and a button. Each
 * is exposed as a typed field, and getRoot() returns the layout itself for attaching to a parent.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class IconTextButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * The argument order is root, icon, title, subtitle, button. Title and subtitle share a type, so
   * swapping them still compiles but binds the wrong text views.
   */
  public IconTextButtonBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView icon, @NonNull final MaterialTextView title,
      @NonNull final MaterialTextView subtitle, @NonNull final MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

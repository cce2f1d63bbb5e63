/*
 * A view binding whose root is a PassportCardView. Its button and icon are exposed as typed
 * fields, and getRoot() returns the card.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import ru.briverio.passport.presentation.view.PassportCardView;

import androidx.viewbinding.ViewBinding;

public final class PassportCardBinding implements ViewBinding {
  @NonNull
  public final PassportCardView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The arguments come in the order root, icon, second icon, label, button. The two image views
   * share a type, so mixing them up still compiles.
   */
  public PassportCardBinding(@NonNull final PassportCardView rootView,
      @NonNull final AppCompatImageView icon, @NonNull final AppCompatImageView iconSecond,
      @NonNull final TextView label, @NonNull final MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
  }

  /**
   * The root is the custom card view itself, not a generic layout that wraps it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Binds a constraint-layout card that holds a chip and an image.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class ChipCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ImageView image;

  /**
   * The image comes first in the parameter list, ahead of the root and chip and unlike the field
   * order, so positional callers must keep this order.
   */
  public ChipCardBinding(@NonNull ImageView image, @NonNull ConstraintLayout rootView,
      @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

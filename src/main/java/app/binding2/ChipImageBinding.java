/*
 * Inflates a layout with a ConstraintLayout root and binds its ImageView and Chip. inflate creates
 * the view tree without attaching it and adds it to parent only when attachToParent is true. It
 * then resolves both children with findViewById and hands them to the constructor. The
 * constructor's argument order puts the image before the root, unlike the field order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class ChipImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Chip chip;

  public ChipImageBinding(@NonNull ImageView iconImage, @NonNull ConstraintLayout rootView,
      @NonNull Chip chip) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.chip = chip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates layout chip_image (the virtual card's term chip with its no-interest icon). */
  @NonNull
  public static ChipImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself; attaching happens once,
    // below, so the view is never added twice.
    View root = inflater.inflate(app.R.layout.chip_image, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return new ChipImageBinding(root.findViewById(app.R.id.iconImage), (ConstraintLayout) root, root.findViewById(app.R.id.chip));
  }
}

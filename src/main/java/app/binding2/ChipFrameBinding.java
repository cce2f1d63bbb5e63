/*
 * Holds a FrameLayout root with a Chip and an ImageView. The constructor only stores the three
 * views it is given, and getRoot returns the FrameLayout; nothing is inflated or looked up.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class ChipFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ImageView iconImage;

  public ChipFrameBinding(@NonNull FrameLayout rootView, @NonNull Chip chip,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.chip = chip;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

/*
 * Wraps a ConstraintLayout root and a CompoundSliderView, both fixed at construction, with getRoot
 * returning the root for attaching to a parent.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.briverio.core.views.CompoundSliderView;

import androidx.viewbinding.ViewBinding;

public final class SliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CompoundSliderView sliderView;

  public SliderBinding(@NonNull ConstraintLayout rootView, @NonNull CompoundSliderView sliderView) {
    this.rootView = rootView;
    this.sliderView = sliderView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

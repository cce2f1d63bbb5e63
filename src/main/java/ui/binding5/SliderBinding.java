/*
 * Holds a CompoundSliderView root with a title, an AppCompatSeekBar and two MaterialTextView
 * labels named min and max, all set once in the constructor; getRoot returns the slider view.
 */
package ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.CompoundSliderView;

import androidx.viewbinding.ViewBinding;

public final class SliderBinding implements ViewBinding {
    @NonNull
    public final CompoundSliderView rootView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final MaterialTextView minLabel;

    @NonNull
    public final MaterialTextView maxLabel;

    /**
     * minLabel and maxLabel share a type, so passing them in the wrong order compiles; the
     * parameter order is the only guard.
     */
    public SliderBinding(@NonNull CompoundSliderView rootView,
            @NonNull AppCompatTextView titleView, @NonNull AppCompatSeekBar seekBar,
            @NonNull MaterialTextView minLabel, @NonNull MaterialTextView maxLabel) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.seekBar = seekBar;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Seek bar binding with min and max labels under a ConstraintLayout root.
 */
public final class SeekBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final TextView minText;
    @NonNull
    public final TextView maxText;

    /**
     * Both TextViews share a type. The first becomes minText and the second maxText.
     */
    public SeekBarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.seekBar = indicatorSeekBar;
        this.minText = textView;
        this.maxText = textView2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Exposes an IndicatorSeekBar and two labels under a constraint-layout root, built by bind from an
 * already inflated view; getRoot returns that root.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.IndicatorSeekBar;

public final class SeekBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final TextView minText;
    @NonNull
    public final TextView maxText;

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

    /**
     * Looks up the seek bar and the two labels under the root; the first one missing is named in
     * the NullPointerException.
     */
    @NonNull
    public static SeekBarBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so the message can name it; for example, if the seek
        // bar is found but the min label is not, id is seek_bar_min_text at the throw and the max
        // label is never looked up.
        int id = R.id.seek_bar_indicator;
        IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
        if (seekBar != null) {
            id = R.id.seek_bar_min_text;
            TextView minText = ViewBindings.findChildViewById(rootView, id);
            if (minText != null) {
                id = R.id.seek_bar_max_text;
                TextView maxText = ViewBindings.findChildViewById(rootView, id);
                if (maxText != null) {
                    // Reached only when all three lookups succeed; rootView must be a
                    // ConstraintLayout or the cast throws ClassCastException.
                    return new SeekBarBinding((ConstraintLayout) rootView, seekBar, minText, maxText);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Holds direct references to a linear layout and the two material buttons inside it, all handed in
 * by the caller, so screen code can reach them without repeated lookups; getRoot returns the
 * layout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;

    /**
     * Stores the three views exactly as given; nothing is looked up or checked here.
     */
    public ButtonPairBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        this.rootLayout = linearLayout;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

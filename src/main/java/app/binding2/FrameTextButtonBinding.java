/*
 * Exposes a frame layout as the root of a view binding; of the four views the constructor
 * receives, only the frame is kept, so the two text views and the button are reachable only
 * through the layout itself.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FrameTextButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public FrameTextButtonBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull MaterialButton materialButton) {
        this.rootLayout = frameLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Exposes a frame layout as the root of a view binding; only the frame is kept as a field, so it
 * is the one view callers reach through this class.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FrameButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public FrameButtonBinding(@NonNull FrameLayout frameLayout, @NonNull MaterialButton materialButton) {
        this.rootLayout = frameLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

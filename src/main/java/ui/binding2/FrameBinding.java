/*
 * Wraps a single FrameLayout as a view binding; the constructor stores it, getRoot returns it
 * unchanged, and no child views are held.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout frameRoot;

    @Override
    @NonNull
    public final View getRoot() {
        return this.frameRoot;
    }

    public FrameBinding(@NonNull FrameLayout frameLayout) {
        this.frameRoot = frameLayout;
    }
}

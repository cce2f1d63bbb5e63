/*
 * Wraps a FrameLayout root supplied by the caller and returns it from getRoot, as ViewBinding
 * requires.
 */
package ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FrameLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView emptyContentTextView, @NonNull TextView emptyContentMessageTextView,
            @NonNull MaterialButton addAccountButton) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

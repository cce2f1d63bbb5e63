/*
 * Binds a RelativeLayout root, two text views, a KeyboardView and a nested ToolbarImageBinding as
 * one view binding; getRoot returns the RelativeLayout rather than the nested binding's toolbar.
 */
package ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.pinkeyboard.KeyboardView;

public final class KeyboardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final KeyboardView keyboard;
    @NonNull
    public final MaterialTextView pinHintText;
    @NonNull
    public final MaterialTextView pinTitle;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ToolbarImageBinding toolbarBinding;

    /**
     * The nested binding comes first in the parameter list even though it is assigned last. The
     * first MaterialTextView becomes pinHintText and the second becomes pinTitle; because they
     * share a type, a swap still compiles.
     */
    public KeyboardBinding(@NonNull ToolbarImageBinding toolbarImageBinding, @NonNull RelativeLayout relativeLayout, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2, @NonNull KeyboardView keyboardView) {
        this.rootLayout = relativeLayout;
        this.pinHintText = materialTextView;
        this.pinTitle = materialTextView2;
        this.keyboard = keyboardView;
        this.toolbarBinding = toolbarImageBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}

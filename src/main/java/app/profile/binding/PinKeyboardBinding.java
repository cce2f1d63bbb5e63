/*
 * Holds a PIN entry screen: a RelativeLayout root with a content RelativeLayout, a toolbar, title
 * and subtitle texts and a KeyboardView, all set in the constructor; getRoot returns the outer
 * layout.
 */
package app.profile.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.pinkeyboard.KeyboardView;

public final class PinKeyboardBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final KeyboardView keyboardContainer;

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Order is root, title, content layout, toolbar, subtitle, keyboard; the two RelativeLayout
     * parameters and the two MaterialTextView parameters are told apart only by position.
     */
    public PinKeyboardBinding(@NonNull RelativeLayout relativeLayout, @NonNull MaterialTextView materialTextView, @NonNull RelativeLayout relativeLayout2, @NonNull MaterialToolbar materialToolbar, @NonNull MaterialTextView materialTextView2, @NonNull KeyboardView keyboardView) {
        this.root = relativeLayout;
        this.titleText = materialTextView;
        this.contentLayout = relativeLayout2;
        this.toolbar = materialToolbar;
        this.subtitleText = materialTextView2;
        this.keyboardContainer = keyboardView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}

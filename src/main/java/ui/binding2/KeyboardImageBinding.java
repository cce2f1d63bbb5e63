/*
 * Holds a keyboard screen's RelativeLayout root with a title, a subtitle, a KeyboardView and an
 * image on each side. The caller passes all six views to the constructor, each is kept in a public
 * final field, and getRoot returns the RelativeLayout.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.pinkeyboard.KeyboardView;

public final class KeyboardImageBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final KeyboardView keyboard;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;


    /**
     * titleView and subtitleView share one type, as do leftIcon and rightIcon. A swapped pair of
     * arguments therefore compiles and silently binds each field to the other view.
     */
    public KeyboardImageBinding(@NonNull RelativeLayout rootView,
                                @NonNull MaterialTextView titleView,
                                @NonNull MaterialTextView subtitleView,
                                @NonNull KeyboardView keyboard,
                                @NonNull ImageView leftIcon,
                                @NonNull ImageView rightIcon) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.keyboard = keyboard;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

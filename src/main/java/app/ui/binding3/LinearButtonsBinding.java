/*
 * View binding whose root LinearLayout sits alongside a second LinearLayout, primary and secondary
 * MaterialButtons, and title and subtitle text views. It stores the references and returns the
 * root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class LinearButtonsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout secondaryLayout;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * rootView and secondaryLayout share a type, as do the two buttons and the two text views, so
     * swapping arguments of the same type compiles unnoticed. getRoot returns only rootView.
     */
    public LinearButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout secondaryLayout, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText) {
        this.rootView = rootView;
        this.secondaryLayout = secondaryLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}

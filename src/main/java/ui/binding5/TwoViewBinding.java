/*
 * Pairs a root view with one other view, both typed as plain View; getRoot returns the root, and
 * the second view is exposed as the field view.
 */
package ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TwoViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View view;

    public TwoViewBinding(@NonNull View rootView, @NonNull View view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

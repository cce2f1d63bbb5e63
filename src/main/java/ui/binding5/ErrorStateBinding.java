/*
 * Holds an ErrorStateView root alongside a second ErrorStateView reference, both taken straight
 * from the constructor; getRoot returns the root.
 */
package ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;

import ru.briverio.core.views.ErrorStateView;

import androidx.viewbinding.ViewBinding;

public final class ErrorStateBinding implements ViewBinding {
    @NonNull
    public final ErrorStateView rootView;

    @NonNull
    public final ErrorStateView errorView;

    public ErrorStateBinding(@NonNull ErrorStateView rootView,
            @NonNull ErrorStateView errorView) {
        this.rootView = rootView;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

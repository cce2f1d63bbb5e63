/*
 * Wraps a layout whose root is itself an ErrorStateView. bind does no child lookup and only casts
 * the given view, so rootView and errorStateView refer to the same object.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.briverio.core.views.ErrorStateView;

public final class ErrorStateBinding implements ViewBinding {

    @NonNull
    public final ErrorStateView rootView;

    @NonNull
    public final ErrorStateView errorStateView;


    public ErrorStateBinding(@NonNull ErrorStateView rootView,
                             @NonNull ErrorStateView errorStateView) {
        this.rootView = rootView;
        this.errorStateView = errorStateView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorStateBinding bind(@NonNull View rootView) {
        // A root of any other type fails here with ClassCastException, rather than with a
        // missing-view NullPointerException.
        ErrorStateView view = (ErrorStateView) rootView;

        return new ErrorStateBinding((ErrorStateView) rootView, view);
    }
}

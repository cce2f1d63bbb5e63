/*
 * Pairs two ErrorStateView instances as a view binding, and the first of them is also the root
 * that getRoot returns.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import ru.briverio.core.views.ErrorStateView;

public final class ErrorStatesBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ErrorStateView errorState;
    @NonNull
    public final ErrorStateView errorStateDeveloper;

    @Override
    @NonNull
    public final View getRoot() {
        return this.errorState;
    }

    /**
     * The first argument becomes both errorState and the root. The second is held only as
     * errorStateDeveloper, and because the two share a type, swapping them still compiles.
     */
    public ErrorStatesBinding(@NonNull ErrorStateView errorStateView, @NonNull ErrorStateView errorStateView2) {
        this.errorState = errorStateView;
        this.errorStateDeveloper = errorStateView2;
    }
}

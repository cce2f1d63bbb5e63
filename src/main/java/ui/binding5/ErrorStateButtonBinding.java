/*
 * Groups an ErrorStateView root with an action button, a message text, an icon and a title view,
 * all passed in by the caller rather than looked up. The binding does no inflation or lookup
 * itself; getRoot exposes the ErrorStateView as the plain View that the ViewBinding interface
 * requires.
 */
package ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;

import androidx.viewbinding.ViewBinding;

public final class ErrorStateButtonBinding implements ViewBinding {
    @NonNull
    public final ErrorStateView rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialTextView messageView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialTextView titleView;

    /**
     * messageView and titleView share a type, so passing them in swapped order still compiles;
     * only the parameter order keeps them apart.
     */
    public ErrorStateButtonBinding(@NonNull ErrorStateView rootView,
            @NonNull MaterialButton actionButton, @NonNull MaterialTextView messageView,
            @NonNull AppCompatImageView iconView, @NonNull MaterialTextView titleView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.messageView = messageView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

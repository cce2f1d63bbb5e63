/*
 * Binding for a coordinator-layout screen that combines three nested bindings (shimmer content,
 * shimmer lists and dashboard) with a button, an icon and a message text. getRoot returns the
 * coordinator layout.
 */
package ui.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

public final class CoordinatorBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ShimmerBinding contentBinding;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ShimmerListBinding headerBinding;

    @NonNull
    public final DashboardBinding footerBinding;

    /**
     * The nested bindings arrive already built. This class only stores the references it is given
     * and creates or inflates nothing itself, so callers must build the children first.
     */
    public CoordinatorBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ShimmerBinding shimmerBinding,
                              @NonNull MaterialButton materialButton, @NonNull ImageView imageView,
                              @NonNull TextView textView, @NonNull ShimmerListBinding shimmerListBinding,
                              @NonNull DashboardBinding dashboardBinding) {
        this.root = coordinatorLayout;
        this.contentBinding = shimmerBinding;
        this.actionButton = materialButton;
        this.iconImage = imageView;
        this.messageText = textView;
        this.headerBinding = shimmerListBinding;
        this.footerBinding = dashboardBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}

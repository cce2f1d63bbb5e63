package ru.briverio.dashboard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.dashboard.R;

/**
 * Binding of the dashboard screen: its toolbar (balance, debt and pay button), the quick actions
 * header, the traders grid and the prompt below them.
 */
public final class FragmentDashboardBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final DashboardToolbarBinding footerBinding;
    @NonNull
    public final DashboardHeaderBinding headerBinding;
    @NonNull
    public final DashboardContentBinding contentBinding;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Button actionButton;

    private FragmentDashboardBinding(@NonNull CoordinatorLayout rootView, @NonNull DashboardToolbarBinding footerBinding, @NonNull DashboardHeaderBinding headerBinding, @NonNull DashboardContentBinding contentBinding, @NonNull TextView messageText, @NonNull ImageView iconImage, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View rootView) {
        int id = R.id.dashboardToolbar;
        View dashboardToolbar = ViewBindings.findChildViewById(rootView, id);
        if (dashboardToolbar != null) {
            DashboardToolbarBinding footerBinding = DashboardToolbarBinding.bind(dashboardToolbar);
            id = R.id.historyTransaction;
            View historyTransaction = ViewBindings.findChildViewById(rootView, id);
            if (historyTransaction != null) {
                DashboardHeaderBinding headerBinding = DashboardHeaderBinding.bind(historyTransaction);
                id = R.id.dashboardContent;
                View dashboardContent = ViewBindings.findChildViewById(rootView, id);
                if (dashboardContent != null) {
                    DashboardContentBinding contentBinding = DashboardContentBinding.bind(dashboardContent);
                    id = R.id.messageText;
                    TextView messageText = ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        id = R.id.iconImage;
                        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                        if (iconImage != null) {
                            id = R.id.actionButton;
                            Button actionButton = ViewBindings.findChildViewById(rootView, id);
                            if (actionButton != null) {
                                return new FragmentDashboardBinding((CoordinatorLayout) rootView, footerBinding, headerBinding, contentBinding, messageText, iconImage, actionButton);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

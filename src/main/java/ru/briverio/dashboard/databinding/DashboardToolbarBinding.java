package ru.briverio.dashboard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.dashboard.R;
import ru.briverio.dashboard.presentation.NotificationView;

/**
 * Binding of the dashboard's app bar: the available limit, the debt with its pay button, the
 * notifications bell and the help and advance buttons. The app bar is its own root.
 */
public final class DashboardToolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;
    @NonNull
    public final AppBarLayout dashboardToolbarAppBarLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final LinearLayout dashboardToolbarMainConstraintLayout;
    @NonNull
    public final LinearLayout dashboardToolbarTitleLinearLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dashboardToolbarNowAvailableMaterialTextView;
    @NonNull
    public final TextView dashboardToolbarBalanceErrorMaterialTextView;
    @NonNull
    public final FrameLayout dashboardToolbarShimerViewContainer;
    @NonNull
    public final NotificationView notificationView;
    @NonNull
    public final ImageButton dashboardToolbarHelpButton;
    @NonNull
    public final MaterialButton dashboardToolbarToPayMaterialButton;
    @NonNull
    public final TextView dashboardToolbarTryLaterMaterialTextView;
    @NonNull
    public final MaterialButton dashboardToolbarGetAdvanceMaterialButton;

    private DashboardToolbarBinding(@NonNull AppBarLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout dashboardToolbarMainConstraintLayout, @NonNull LinearLayout dashboardToolbarTitleLinearLayout, @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull TextView amountText, @NonNull TextView dashboardToolbarNowAvailableMaterialTextView, @NonNull TextView dashboardToolbarBalanceErrorMaterialTextView, @NonNull FrameLayout dashboardToolbarShimerViewContainer, @NonNull NotificationView notificationView, @NonNull ImageButton dashboardToolbarHelpButton, @NonNull MaterialButton dashboardToolbarToPayMaterialButton, @NonNull TextView dashboardToolbarTryLaterMaterialTextView, @NonNull MaterialButton dashboardToolbarGetAdvanceMaterialButton) {
        this.rootView = rootView;
        this.dashboardToolbarAppBarLayout = rootView;
        this.toolbar = toolbar;
        this.dashboardToolbarMainConstraintLayout = dashboardToolbarMainConstraintLayout;
        this.dashboardToolbarTitleLinearLayout = dashboardToolbarTitleLinearLayout;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.amountText = amountText;
        this.dashboardToolbarNowAvailableMaterialTextView = dashboardToolbarNowAvailableMaterialTextView;
        this.dashboardToolbarBalanceErrorMaterialTextView = dashboardToolbarBalanceErrorMaterialTextView;
        this.dashboardToolbarShimerViewContainer = dashboardToolbarShimerViewContainer;
        this.notificationView = notificationView;
        this.dashboardToolbarHelpButton = dashboardToolbarHelpButton;
        this.dashboardToolbarToPayMaterialButton = dashboardToolbarToPayMaterialButton;
        this.dashboardToolbarTryLaterMaterialTextView = dashboardToolbarTryLaterMaterialTextView;
        this.dashboardToolbarGetAdvanceMaterialButton = dashboardToolbarGetAdvanceMaterialButton;
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.dashboardToolbarMainConstraintLayout;
            LinearLayout dashboardToolbarMainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (dashboardToolbarMainConstraintLayout == null) {
                break missingId;
            }
            id = R.id.dashboardToolbarTitleLinearLayout;
            LinearLayout dashboardToolbarTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (dashboardToolbarTitleLinearLayout == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.dashboardToolbarNowAvailableMaterialTextView;
            TextView dashboardToolbarNowAvailableMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (dashboardToolbarNowAvailableMaterialTextView == null) {
                break missingId;
            }
            id = R.id.dashboardToolbarBalanceErrorMaterialTextView;
            TextView dashboardToolbarBalanceErrorMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (dashboardToolbarBalanceErrorMaterialTextView == null) {
                break missingId;
            }
            id = R.id.dashboardToolbarShimerViewContainer;
            FrameLayout dashboardToolbarShimerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (dashboardToolbarShimerViewContainer == null) {
                break missingId;
            }
            id = R.id.notificationView;
            NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
            if (notificationView == null) {
                break missingId;
            }
            id = R.id.dashboardToolbarHelpButton;
            ImageButton dashboardToolbarHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (dashboardToolbarHelpButton == null) {
                break missingId;
            }
            id = R.id.dashboardToolbarToPayMaterialButton;
            MaterialButton dashboardToolbarToPayMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (dashboardToolbarToPayMaterialButton == null) {
                break missingId;
            }
            id = R.id.dashboardToolbarTryLaterMaterialTextView;
            TextView dashboardToolbarTryLaterMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (dashboardToolbarTryLaterMaterialTextView == null) {
                break missingId;
            }
            id = R.id.dashboardToolbarGetAdvanceMaterialButton;
            MaterialButton dashboardToolbarGetAdvanceMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (dashboardToolbarGetAdvanceMaterialButton == null) {
                break missingId;
            }
            return new DashboardToolbarBinding((AppBarLayout) rootView, toolbar, dashboardToolbarMainConstraintLayout, dashboardToolbarTitleLinearLayout, subtitleText, hintText, amountText, dashboardToolbarNowAvailableMaterialTextView, dashboardToolbarBalanceErrorMaterialTextView, dashboardToolbarShimerViewContainer, notificationView, dashboardToolbarHelpButton, dashboardToolbarToPayMaterialButton, dashboardToolbarTryLaterMaterialTextView, dashboardToolbarGetAdvanceMaterialButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package ru.briverio.dashboard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.dashboard.R;

/**
 * Binding of the notifications screen: its toolbar, the list of notifications and the loading,
 * empty and error panels shown instead of it.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout toolbarView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final TextView emptyNoData;
    @NonNull
    public final ErrorStateView notificationErrorStateView;
    @NonNull
    public final RecyclerView notificationsList;

    private FragmentNotificationsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout toolbarView, @NonNull MaterialToolbar toolbar, @NonNull ProgressBar loading, @NonNull TextView emptyNoData, @NonNull ErrorStateView notificationErrorStateView, @NonNull RecyclerView notificationsList) {
        this.rootView = rootView;
        this.toolbarView = toolbarView;
        this.toolbar = toolbar;
        this.loading = loading;
        this.emptyNoData = emptyNoData;
        this.notificationErrorStateView = notificationErrorStateView;
        this.notificationsList = notificationsList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbarView;
            FrameLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.emptyNoData;
            TextView emptyNoData = ViewBindings.findChildViewById(rootView, id);
            if (emptyNoData == null) {
                break missingId;
            }
            id = R.id.notificationErrorStateView;
            ErrorStateView notificationErrorStateView = ViewBindings.findChildViewById(rootView, id);
            if (notificationErrorStateView == null) {
                break missingId;
            }
            id = R.id.notificationsList;
            RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
            if (notificationsList == null) {
                break missingId;
            }
            return new FragmentNotificationsBinding((LinearLayout) rootView, toolbarView, toolbar, loading, emptyNoData, notificationErrorStateView, notificationsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

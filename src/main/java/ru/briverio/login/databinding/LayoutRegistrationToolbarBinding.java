package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.core.views.PagerTabsView;
import ru.briverio.login.R;

/**
 * Binding of layout_registration_toolbar: the sign-up v1 pager's toolbar and page tabs.
 */
public final class LayoutRegistrationToolbarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final PagerTabsView tabs;

    private LayoutRegistrationToolbarBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull PagerTabsView tabs) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRegistrationToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tabs;
            PagerTabsView tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            return new LayoutRegistrationToolbarBinding((LinearLayout) rootView, toolbar, tabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.briverio.login.R;

/**
 * Binding of fragment_registration: the sign-up v1 pager's toolbar with its tabs, and the pager.
 */
public final class FragmentRegistrationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutRegistrationToolbarBinding toolbarLayout;

    @NonNull
    public final ViewPager2 registrationViewPager2;

    private FragmentRegistrationBinding(@NonNull LinearLayout rootView, @NonNull LayoutRegistrationToolbarBinding toolbarLayout,
            @NonNull ViewPager2 registrationViewPager2) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.registrationViewPager2 = registrationViewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The fragment's view, bound (the form FragmentViewBindingProperty takes). */
    @NonNull
    public static FragmentRegistrationBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentRegistrationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            id = R.id.registration_view_pager2;
            ViewPager2 registrationViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (registrationViewPager2 == null) {
                break missingId;
            }
            return new FragmentRegistrationBinding((LinearLayout) rootView, LayoutRegistrationToolbarBinding.bind(toolbarLayout),
                    registrationViewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

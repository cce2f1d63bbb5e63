package ru.briverio.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.profile.R;

/** Binding of fragment_change_phone_confirmation: the toolbar (the SMS code views are the base screen's). */
public final class FragmentChangePhoneConfirmationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentChangePhoneConfirmationBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePhoneConfirmationBinding bind(@NonNull View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
            return new FragmentChangePhoneConfirmationBinding((LinearLayout) rootView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
    }
}

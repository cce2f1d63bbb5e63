package ru.briverio.service.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.service.R;

/** Binding of the old transfer container (fragment_old_transfer_container): its back toolbar and the frame of its pages. */
public final class FragmentOldTransferContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar transferContainerMaterialToolbar;
    @NonNull
    public final FrameLayout oldTransferContainerFrameLayout;

    private FragmentOldTransferContainerBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull FrameLayout frame) {
        this.rootView = rootView;
        this.transferContainerMaterialToolbar = toolbar;
        this.oldTransferContainerFrameLayout = frame;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOldTransferContainerBinding bind(@NonNull View rootView) {
        int id = R.id.transferContainerMaterialToolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.oldTransferContainerFrameLayout;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame != null) {
                return new FragmentOldTransferContainerBinding((LinearLayout) rootView, toolbar, frame);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

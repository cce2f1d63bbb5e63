package ru.briverio.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.service.R;

/**
 * Binding of the virtual card's unblock success screen (layout fragment_virtual_card_unblock_success). The screen names
 * its root and its button twice: unBlockVirtualCardSuccessConstraintLayout is the root, actionButton and
 * unBlockVirtualCardSuccessMaterialButton the one button.
 */
public final class FragmentVirtualCardUnblockSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout unBlockVirtualCardSuccessConstraintLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialButton unBlockVirtualCardSuccessMaterialButton;

    private FragmentVirtualCardUnblockSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.unBlockVirtualCardSuccessConstraintLayout = rootView;
        this.toolbar = toolbar;
        this.actionButton = button;
        this.unBlockVirtualCardSuccessMaterialButton = button;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVirtualCardUnblockSuccessBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentVirtualCardUnblockSuccessBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.un_block_virtual_card_success_material_button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                return new FragmentVirtualCardUnblockSuccessBinding((ConstraintLayout) rootView, toolbar, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

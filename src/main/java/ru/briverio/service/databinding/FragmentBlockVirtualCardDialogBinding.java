package ru.briverio.service.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.briverio.service.R;

/**
 * Binding of the block-card sheet (layout fragment_block_virtual_card_dialog). The sheet names its cancel button
 * firstButton and blockVirtualCardCancelMaterialButton, its confirm button secondButton and
 * blockVirtualCardConfirmMaterialButton: each pair is one view.
 */
public final class FragmentBlockVirtualCardDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton blockVirtualCardCancelMaterialButton;
    @NonNull
    public final MaterialButton blockVirtualCardConfirmMaterialButton;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;

    private FragmentBlockVirtualCardDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancel, @NonNull MaterialButton confirm) {
        this.rootView = rootView;
        this.blockVirtualCardCancelMaterialButton = cancel;
        this.blockVirtualCardConfirmMaterialButton = confirm;
        this.firstButton = cancel;
        this.secondButton = confirm;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlockVirtualCardDialogBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentBlockVirtualCardDialogBinding bind(@NonNull View rootView) {
        int id = R.id.block_virtual_card_cancel_material_button;
        MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel != null) {
            id = R.id.block_virtual_card_confirm_material_button;
            MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm != null) {
                return new FragmentBlockVirtualCardDialogBinding((LinearLayout) rootView, cancel, confirm);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

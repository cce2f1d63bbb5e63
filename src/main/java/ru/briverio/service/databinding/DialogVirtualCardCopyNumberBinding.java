package ru.briverio.service.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the copy-number dialog (layout dialog_virtual_card_copy_number): the dialog looks up no view of its own.
 */
public final class DialogVirtualCardCopyNumberBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private DialogVirtualCardCopyNumberBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVirtualCardCopyNumberBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static DialogVirtualCardCopyNumberBinding bind(@NonNull View rootView) {
        return new DialogVirtualCardCopyNumberBinding((FrameLayout) rootView);
    }
}

package ru.briverio.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.service.R;

/** Binding of the virtual card's address step (layout fragment_create_virtual_card_get_address); the root is rootLayout. */
public final class FragmentCreateVirtualCardGetAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextInputEditText createVirtualCardAddressTextInputEditText;
    @NonNull
    public final MaterialTextView createVirtualCardGetAddressExampleMaterialTextView;
    @NonNull
    public final RecyclerView recyclerAddressHelp;
    @NonNull
    public final MaterialButton submitButton;

    private FragmentCreateVirtualCardGetAddressBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull TextInputEditText createVirtualCardAddressTextInputEditText,
            @NonNull MaterialTextView createVirtualCardGetAddressExampleMaterialTextView,
            @NonNull RecyclerView recyclerAddressHelp, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.toolbar = toolbar;
        this.createVirtualCardAddressTextInputEditText = createVirtualCardAddressTextInputEditText;
        this.createVirtualCardGetAddressExampleMaterialTextView = createVirtualCardGetAddressExampleMaterialTextView;
        this.recyclerAddressHelp = recyclerAddressHelp;
        this.submitButton = submitButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateVirtualCardGetAddressBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentCreateVirtualCardGetAddressBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.create_virtual_card_address_text_input_edit_text;
            TextInputEditText field = ViewBindings.findChildViewById(rootView, id);
            if (field != null) {
                id = R.id.create_virtual_card_get_address_example_material_text_view;
                MaterialTextView example = ViewBindings.findChildViewById(rootView, id);
                if (example != null) {
                    id = R.id.recycler_address_help;
                    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                    if (list != null) {
                        id = R.id.submit_button;
                        MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
                        if (submit != null) {
                            return new FragmentCreateVirtualCardGetAddressBinding((ConstraintLayout) rootView, toolbar, field, example, list, submit);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

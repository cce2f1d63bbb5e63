package ru.briverio.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.profile.R;

/** Binding of fragment_payments_schedule_list: the description over the list of installments. */
public final class FragmentPaymentsScheduleListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialTextView paymentsScheduleListDescriptionMaterialTextView;
    @NonNull
    public final RecyclerView paymentsScheduleRecyclerView;

    private FragmentPaymentsScheduleListBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView description,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.paymentsScheduleListDescriptionMaterialTextView = description;
        this.paymentsScheduleRecyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentsScheduleListBinding bind(@NonNull View rootView) {
        int id = R.id.payments_schedule_list_description_material_text_view;
        MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = R.id.payments_schedule_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new FragmentPaymentsScheduleListBinding((LinearLayout) rootView, description, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

package ru.briverio.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.operationDetails.OperationDetailsView;
import ru.briverio.profile.R;

/** Binding of fragment_advance_details: the toolbar, the loan's title and amount, its details, documents and error view. */
public final class FragmentAdvanceDetailsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialTextView advanceTitle;
    @NonNull
    public final MaterialTextView advanceAmount;
    @NonNull
    public final OperationDetailsView detailsView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ErrorStateView errorState;

    private FragmentAdvanceDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialTextView advanceTitle, @NonNull MaterialTextView advanceAmount, @NonNull OperationDetailsView detailsView,
            @NonNull RecyclerView recyclerView, @NonNull ErrorStateView errorState) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.advanceTitle = advanceTitle;
        this.advanceAmount = advanceAmount;
        this.detailsView = detailsView;
        this.recyclerView = recyclerView;
        this.errorState = errorState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdvanceDetailsBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.advance_title;
            MaterialTextView advanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (advanceTitle != null) {
                id = R.id.advance_amount;
                MaterialTextView advanceAmount = ViewBindings.findChildViewById(rootView, id);
                if (advanceAmount != null) {
                    id = R.id.details_view;
                    OperationDetailsView detailsView = ViewBindings.findChildViewById(rootView, id);
                    if (detailsView != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.error_state;
                            ErrorStateView errorState = ViewBindings.findChildViewById(rootView, id);
                            if (errorState != null) {
                                return new FragmentAdvanceDetailsBinding((ConstraintLayout) rootView, toolbar, advanceTitle,
                                        advanceAmount, detailsView, recyclerView, errorState);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

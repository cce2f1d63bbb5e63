package ru.briverio.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.profile.R;

/** Binding of fragment_loan_history_advances: the advances list, its empty text, its error view and its loading animation. */
public final class FragmentLoanHistoryAdvancesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView loanHistoryAdvancesRecyclerView;
    @NonNull
    public final MaterialTextView loanHistoryAdvancesEmptyMaterialTextView;
    @NonNull
    public final ErrorStateView loanHistoryAdvancesErrorStateView;
    @NonNull
    public final LottieAnimationView loanHistoryAdvancesLottieAnimationView;

    private FragmentLoanHistoryAdvancesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull MaterialTextView emptyText, @NonNull ErrorStateView errorStateView,
            @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.loanHistoryAdvancesRecyclerView = recyclerView;
        this.loanHistoryAdvancesEmptyMaterialTextView = emptyText;
        this.loanHistoryAdvancesErrorStateView = errorStateView;
        this.loanHistoryAdvancesLottieAnimationView = lottieAnimationView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoanHistoryAdvancesBinding bind(@NonNull View rootView) {
        int id = R.id.loan_history_advances_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.loan_history_advances_empty_material_text_view;
            MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText != null) {
                id = R.id.loan_history_advances_error_state_view;
                ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
                if (errorStateView != null) {
                    id = R.id.loan_history_advances_lottie_animation_view;
                    LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
                    if (lottieAnimationView != null) {
                        return new FragmentLoanHistoryAdvancesBinding((ConstraintLayout) rootView, recyclerView, emptyText, errorStateView, lottieAnimationView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

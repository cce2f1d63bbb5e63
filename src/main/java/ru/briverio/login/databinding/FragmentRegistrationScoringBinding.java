package ru.briverio.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.login.R;

/**
 * Binding of layout_job_card_onboarding_quiz_geo_check: the sign-up's scoring screen (progress, error state).
 */
public final class FragmentRegistrationScoringBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ErrorStateView errorStateView;

    private FragmentRegistrationScoringBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull ErrorStateView errorStateView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.errorStateView = errorStateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The fragment's own view; FragmentViewBindingProperty(FragmentRegistrationScoringBinding::bind) calls this. */
    @NonNull
    public static FragmentRegistrationScoringBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentRegistrationScoringBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.errorStateView;
            ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
            if (errorStateView == null) {
                break missingId;
            }
            return new FragmentRegistrationScoringBinding((FrameLayout) rootView, progressBar, errorStateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

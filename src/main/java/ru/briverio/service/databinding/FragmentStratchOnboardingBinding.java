package ru.briverio.service.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.service.R;

/**
 * Binding of the stretch onboarding screen: the back toolbar, the two rate texts in the info block
 * (shown once the rates load, with the spinner hidden) and the action button.
 */
public final class FragmentStratchOnboardingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout stretchOnboardingRoot;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ProgressBar stretchOnboardindSpinner;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView stretchOnboardingFirstText;
    @NonNull
    public final TextView stretchOnboardingSecondText;
    @NonNull
    public final Button actionButton;

    private FragmentStratchOnboardingBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull ProgressBar stretchOnboardindSpinner, @NonNull LinearLayout infoLayout,
            @NonNull TextView stretchOnboardingFirstText, @NonNull TextView stretchOnboardingSecondText,
            @NonNull Button actionButton) {
        this.rootView = rootView;
        this.stretchOnboardingRoot = rootView;
        this.toolbar = toolbar;
        this.stretchOnboardindSpinner = stretchOnboardindSpinner;
        this.infoLayout = infoLayout;
        this.stretchOnboardingFirstText = stretchOnboardingFirstText;
        this.stretchOnboardingSecondText = stretchOnboardingSecondText;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStratchOnboardingBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.stretchOnboardindSpinner;
            ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner != null) {
                id = R.id.infoLayout;
                LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                if (infoLayout != null) {
                    id = R.id.stretchOnboardingFirstText;
                    TextView firstText = ViewBindings.findChildViewById(rootView, id);
                    if (firstText != null) {
                        id = R.id.stretchOnboardingSecondText;
                        TextView secondText = ViewBindings.findChildViewById(rootView, id);
                        if (secondText != null) {
                            id = R.id.actionButton;
                            Button actionButton = ViewBindings.findChildViewById(rootView, id);
                            if (actionButton != null) {
                                return new FragmentStratchOnboardingBinding((LinearLayout) rootView, toolbar, spinner,
                                        infoLayout, firstText, secondText, actionButton);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The screen's binding over its view, in the form FragmentViewBindingProperty takes. */
    @NonNull
    public static FragmentStratchOnboardingBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }
}

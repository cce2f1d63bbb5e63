package ru.briverio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.R;

/**
 * Binding of the payment details form: the field list, its loading animation and the error state.
 */
public final class FragmentHomeDetailsPaymentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ErrorStateView homeDetailsPaymentErrorStateView;
    @NonNull
    public final LottieAnimationView homeDetailsPaymentLoadingLottieAnimationView;
    @NonNull
    public final RecyclerView homeDetailsPaymentRecyclerView;
    @NonNull
    public final RelativeLayout homeDetailsPaymentRelativeLayout;

    private FragmentHomeDetailsPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ErrorStateView homeDetailsPaymentErrorStateView, @NonNull LottieAnimationView homeDetailsPaymentLoadingLottieAnimationView, @NonNull RecyclerView homeDetailsPaymentRecyclerView, @NonNull RelativeLayout homeDetailsPaymentRelativeLayout) {
        this.rootView = rootView;
        this.homeDetailsPaymentErrorStateView = homeDetailsPaymentErrorStateView;
        this.homeDetailsPaymentLoadingLottieAnimationView = homeDetailsPaymentLoadingLottieAnimationView;
        this.homeDetailsPaymentRecyclerView = homeDetailsPaymentRecyclerView;
        this.homeDetailsPaymentRelativeLayout = homeDetailsPaymentRelativeLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_details_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeDetailsPaymentBinding bind(@NonNull View rootView) {
        int id = R.id.homeDetailsPaymentErrorStateView;
        ErrorStateView errorState = ViewBindings.findChildViewById(rootView, id);
        if (errorState != null) {
            id = R.id.homeDetailsPaymentLoadingLottieAnimationView;
            LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading != null) {
                id = R.id.homeDetailsPaymentRecyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    RelativeLayout root = (RelativeLayout) rootView;
                    return new FragmentHomeDetailsPaymentBinding(root, errorState, loading, recyclerView, root);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

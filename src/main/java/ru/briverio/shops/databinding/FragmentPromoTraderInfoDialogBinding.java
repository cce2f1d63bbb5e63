package ru.briverio.shops.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.shops.R;

/** Binding of layout fragment_promo_trader_info_dialog. */
public final class FragmentPromoTraderInfoDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final MaterialTextView promocode;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final MaterialButton primaryButton;

    private FragmentPromoTraderInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
            @NonNull MaterialTextView title, @NonNull MaterialTextView promocode, @NonNull MaterialButton secondaryButton,
            @NonNull MaterialButton primaryButton) {
        this.rootView = rootView;
        this.progress = progress;
        this.title = title;
        this.promocode = promocode;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the fragment's view (FragmentViewBindingProperty). */
    @NonNull
    public static FragmentPromoTraderInfoDialogBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentPromoTraderInfoDialogBinding bind(@NonNull View rootView) {
        int id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress != null) {
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.promocode;
                MaterialTextView promocode = ViewBindings.findChildViewById(rootView, id);
                if (promocode != null) {
                    id = R.id.secondaryButton;
                    MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        id = R.id.primaryButton;
                        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
                        if (primaryButton != null) {
                            return new FragmentPromoTraderInfoDialogBinding((LinearLayout) rootView, progress, title,
                                    promocode, secondaryButton, primaryButton);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package ru.briverio.service.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.service.R;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView;

/**
 * Binding of the money gift's amount page: the postcard and message chosen, and the amount and terms form.
 */
public final class FragmentGiftMoneyDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView giftMoneyDetailsPostcardAppCompatImageView;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final ServiceDetailsOldView giftMoneyDetailsServiceDetailsView;

    private FragmentGiftMoneyDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView postcard, @NonNull TextView message,
            @NonNull ServiceDetailsOldView details) {
        this.rootView = rootView;
        this.giftMoneyDetailsPostcardAppCompatImageView = postcard;
        this.messageTextView = message;
        this.giftMoneyDetailsServiceDetailsView = details;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftMoneyDetailsBinding bind(@NonNull View rootView) {
        int id = R.id.giftMoneyDetailsPostcardAppCompatImageView;
        ImageView postcard = ViewBindings.findChildViewById(rootView, id);
        if (postcard != null) {
            id = R.id.messageTextView;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message != null) {
                id = R.id.giftMoneyDetailsServiceDetailsView;
                ServiceDetailsOldView details = ViewBindings.findChildViewById(rootView, id);
                if (details != null) {
                    return new FragmentGiftMoneyDetailsBinding((FrameLayout) rootView, postcard, message, details);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The page's binding over its view, in the form FragmentViewBindingProperty takes. */
    @NonNull
    public static FragmentGiftMoneyDetailsBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }
}

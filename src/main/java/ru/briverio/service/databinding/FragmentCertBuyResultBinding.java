package ru.briverio.service.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.service.R;

/** Binding of the gift card buy result (fragment_cert_buy_result): its status icon, title, description and button. */
public final class FragmentCertBuyResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView statusImageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final Button actionButton;

    private FragmentCertBuyResultBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.statusImageView = (ImageView) views[0];
        this.titleView = (TextView) views[1];
        this.descriptionView = (TextView) views[2];
        this.actionButton = (Button) views[3];
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The fragment's own view; FragmentViewBindingProperty(FragmentCertBuyResultBinding::bind) calls this. */
    @NonNull
    public static FragmentCertBuyResultBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentCertBuyResultBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.statusImageView, R.id.titleView, R.id.descriptionView, R.id.actionButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentCertBuyResultBinding((LinearLayout) rootView, views);
    }
}

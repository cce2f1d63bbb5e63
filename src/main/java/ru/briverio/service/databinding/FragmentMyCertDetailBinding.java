package ru.briverio.service.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.briverio.service.R;

/** Binding of a certificate of the client (fragment_my_cert_detail): back, logo, name, state and its action. */
public final class FragmentMyCertDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View backButton;
    @NonNull
    public final ImageView logoCertView;
    @NonNull
    public final TextView certNameView;
    @NonNull
    public final TextView certStatusView;
    @NonNull
    public final MaterialButton actionCertButton;

    private FragmentMyCertDetailBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.backButton = views[0];
        this.logoCertView = (ImageView) views[1];
        this.certNameView = (TextView) views[2];
        this.certStatusView = (TextView) views[3];
        this.actionCertButton = (MaterialButton) views[4];
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The fragment's own view; FragmentViewBindingProperty(FragmentMyCertDetailBinding::bind) calls this. */
    @NonNull
    public static FragmentMyCertDetailBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentMyCertDetailBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.backButton, R.id.logoCertView, R.id.certNameView, R.id.certStatusView, R.id.actionCertButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentMyCertDetailBinding((LinearLayout) rootView, views);
    }
}

package ru.briverio.service.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.R;

/**
 * Binding of a catalog gift card's detail (fragment_cert_catalog_detail): the close button, the card's logo, title
 * and info (with its toggle and arrow), the face and term chips, the buy button and the error state.
 */
public final class FragmentCertCatalogDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView logoCertView;
    @NonNull
    public final TextView titleCertView;
    @NonNull
    public final View moreInfoButton;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView certInfoView;
    @NonNull
    public final RecyclerView amountsRecyclerView;
    @NonNull
    public final RecyclerView termsRecyclerView;
    @NonNull
    public final MaterialButton buyCertButton;
    @NonNull
    public final ErrorStateView errorStateView;

    private FragmentCertCatalogDetailBinding(@NonNull FrameLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.closeButton = (ImageView) views[0];
        this.logoCertView = (ImageView) views[1];
        this.titleCertView = (TextView) views[2];
        this.moreInfoButton = views[3];
        this.arrowView = (ImageView) views[4];
        this.certInfoView = (TextView) views[5];
        this.amountsRecyclerView = (RecyclerView) views[6];
        this.termsRecyclerView = (RecyclerView) views[7];
        this.buyCertButton = (MaterialButton) views[8];
        this.errorStateView = (ErrorStateView) views[9];
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The fragment's own view; FragmentViewBindingProperty(FragmentCertCatalogDetailBinding::bind) calls this. */
    @NonNull
    public static FragmentCertCatalogDetailBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentCertCatalogDetailBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.closeButton, R.id.logoCertView, R.id.titleCertView, R.id.moreInfoButton, R.id.arrowView,
                R.id.certInfoView, R.id.amountsRecyclerView, R.id.termsRecyclerView, R.id.buyCertButton, R.id.errorStateView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentCertCatalogDetailBinding((FrameLayout) rootView, views);
    }
}

package ru.briverio.shops.databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.shops.R;

/** Binding of layout fragment_trader_details (the trader page, PelsaRelFragment). */
public final class FragmentPelsaRelBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar pelsaRelToolbar;
    @NonNull
    public final AppCompatImageView pelsaRelToolbarLikeButton;
    @NonNull
    public final ProgressBar pelsaRelProgressBar;
    @NonNull
    public final RecyclerView pelsaRelRecyclerView;
    @NonNull
    public final AppCompatImageView pelsaRelAppCompatImageView;
    @NonNull
    public final View pelsaRelCoveringView;
    @NonNull
    public final AppCompatImageView pelsaRelLogoAppCompatImageView;
    @NonNull
    public final MaterialTextView pelsaRelNameTextView;
    @NonNull
    public final RecyclerView pelsaRelCategoriesRecyclerView;
    @NonNull
    public final ComposeView pelsaRelComposeView;
    @NonNull
    public final MaterialTextView pelsaRelDescriptionTitleMaterialTextView;
    @NonNull
    public final MaterialTextView pelsaRelDescriptionMaterialTextView;
    @NonNull
    public final RecyclerView pelsaRelInfoRecyclerView;
    @NonNull
    public final LinearLayout pelsaRelPaymentDescriptionLinearLayout;
    @NonNull
    public final MaterialTextView pelsaRelTermsMaterialTextView;
    @NonNull
    public final MaterialTextView pelsaRelDeliveryMaterialTextView;
    @NonNull
    public final MaterialTextView pelsaRelSaleChannelsTextView;
    @NonNull
    public final LinearLayout pelsaRelHelpLinearLayout;
    @NonNull
    public final MaterialButton pelsaRelGoToSiteMaterialButton;
    @NonNull
    public final FloatingActionButton pelsaRelFab;
    @NonNull
    public final ComposeView pelsaRelBottomSheetComposeView;

    private FragmentPelsaRelBinding(@NonNull View rootView) {
        this.rootView = (CoordinatorLayout) rootView;
        this.pelsaRelToolbar = find(rootView, R.id.pelsaRelToolbar);
        this.pelsaRelToolbarLikeButton = find(rootView, R.id.pelsaRelToolbarLikeButton);
        this.pelsaRelProgressBar = find(rootView, R.id.pelsaRelProgressBar);
        this.pelsaRelRecyclerView = find(rootView, R.id.pelsaRelRecyclerView);
        this.pelsaRelAppCompatImageView = find(rootView, R.id.pelsaRelAppCompatImageView);
        this.pelsaRelCoveringView = find(rootView, R.id.pelsaRelCoveringView);
        this.pelsaRelLogoAppCompatImageView = find(rootView, R.id.pelsaRelLogoAppCompatImageView);
        this.pelsaRelNameTextView = find(rootView, R.id.pelsaRelNameTextView);
        this.pelsaRelCategoriesRecyclerView = find(rootView, R.id.pelsaRelCategoriesRecyclerView);
        this.pelsaRelComposeView = find(rootView, R.id.pelsaRelComposeView);
        this.pelsaRelDescriptionTitleMaterialTextView = find(rootView, R.id.pelsaRelDescriptionTitleMaterialTextView);
        this.pelsaRelDescriptionMaterialTextView = find(rootView, R.id.pelsaRelDescriptionMaterialTextView);
        this.pelsaRelInfoRecyclerView = find(rootView, R.id.pelsaRelInfoRecyclerView);
        this.pelsaRelPaymentDescriptionLinearLayout = find(rootView, R.id.pelsaRelPaymentDescriptionLinearLayout);
        this.pelsaRelTermsMaterialTextView = find(rootView, R.id.pelsaRelTermsMaterialTextView);
        this.pelsaRelDeliveryMaterialTextView = find(rootView, R.id.pelsaRelDeliveryMaterialTextView);
        this.pelsaRelSaleChannelsTextView = find(rootView, R.id.pelsaRelSaleChannelsTextView);
        this.pelsaRelHelpLinearLayout = find(rootView, R.id.pelsaRelHelpLinearLayout);
        this.pelsaRelGoToSiteMaterialButton = find(rootView, R.id.pelsaRelGoToSiteMaterialButton);
        this.pelsaRelFab = find(rootView, R.id.pelsaRelFab);
        this.pelsaRelBottomSheetComposeView = find(rootView, R.id.pelsaRelBottomSheetComposeView);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** Binds the fragment's view (FragmentViewBindingProperty). */
    @NonNull
    public static FragmentPelsaRelBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentPelsaRelBinding bind(@NonNull View rootView) {
        return new FragmentPelsaRelBinding(rootView);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

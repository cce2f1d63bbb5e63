package ru.briverio.service.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import ru.briverio.service.virtualCard.presentation.VirtualCardDetailsView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.service.R;

/** Binding of the virtual card offer screen (layout fragment_create_virtual_card_info). */
public final class FragmentCreateVirtualCardInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final AppCompatImageView createVirtualCardInfoCardAppCompatImageView;
    @NonNull
    public final LottieAnimationView createVirtualCardInfoProgressLottieAnimationView;
    @NonNull
    public final ConstraintLayout descriptionConstraintConstraintLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final VirtualCardDetailsView detailsView;
    @NonNull
    public final TextView contentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final MaterialButton createVirtualCardInfoCreateCardMaterialButton;

    private FragmentCreateVirtualCardInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout appBar, @NonNull NestedScrollView contentScroll, @NonNull AppCompatImageView createVirtualCardInfoCardAppCompatImageView, @NonNull LottieAnimationView createVirtualCardInfoProgressLottieAnimationView, @NonNull ConstraintLayout descriptionConstraintConstraintLayout, @NonNull TextView amountText, @NonNull RecyclerView itemList, @NonNull VirtualCardDetailsView detailsView, @NonNull TextView contentLayout, @NonNull TextView nameText, @NonNull MaterialButton createVirtualCardInfoCreateCardMaterialButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.contentScroll = contentScroll;
        this.createVirtualCardInfoCardAppCompatImageView = createVirtualCardInfoCardAppCompatImageView;
        this.createVirtualCardInfoProgressLottieAnimationView = createVirtualCardInfoProgressLottieAnimationView;
        this.descriptionConstraintConstraintLayout = descriptionConstraintConstraintLayout;
        this.amountText = amountText;
        this.itemList = itemList;
        this.detailsView = detailsView;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.createVirtualCardInfoCreateCardMaterialButton = createVirtualCardInfoCreateCardMaterialButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateVirtualCardInfoBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentCreateVirtualCardInfoBinding bind(@NonNull View rootView) {
        return new FragmentCreateVirtualCardInfoBinding((LinearLayout) rootView, find(rootView, R.id.toolbar), find(rootView, R.id.appBar), find(rootView, R.id.contentScroll), find(rootView, R.id.createVirtualCardInfoCardAppCompatImageView), find(rootView, R.id.createVirtualCardInfoProgressLottieAnimationView), find(rootView, R.id.descriptionConstraintConstraintLayout), find(rootView, R.id.amountText), find(rootView, R.id.itemList), find(rootView, R.id.detailsView), find(rootView, R.id.contentLayout), find(rootView, R.id.nameText), find(rootView, R.id.createVirtualCardInfoCreateCardMaterialButton));
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

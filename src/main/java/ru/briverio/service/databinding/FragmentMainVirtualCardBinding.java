package ru.briverio.service.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.service.R;
import ru.briverio.service.views.AnimatedLorvarixCard;

/**
 * Binding of the virtual card's screen (layout fragment_main_virtual_card): the card, its actions and
 * settings rows, the details page WebView and the loading states. includedPanel is the card number's
 * panel (its root only).
 */
public final class FragmentMainVirtualCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ViewBinding includedPanel;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final NestedScrollView mainVirtualCardNestedScrollView;
    @NonNull
    public final WebView mainVirtualCardWebView;
    @NonNull
    public final AnimatedLorvarixCard cardView;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final MaterialButton fourthButton;
    @NonNull
    public final View firstItem;
    @NonNull
    public final View thirdItem;
    @NonNull
    public final View fourthItem;
    @NonNull
    public final View mainVirtualCardSettingsEPinListItemView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final ImageView createVirtualCardLoadingCardImageView;
    @NonNull
    public final FrameLayout mainVirtualCardFrameLayout;
    @NonNull
    public final View mainVirtualCardLottieAnimationView;
    @NonNull
    public final View mainVirtualCardProgressState;
    @NonNull
    public final View mainVirtualCardLoadingLottieAnimationView;
    @NonNull
    public final View mainVirtualCardReissueContainer;

    @NonNull
    public final View mainVirtualCardLayout;

    @NonNull
    public final TextView mainVirtualCardBlockTermsOfServiceText;

    @NonNull
    public final MaterialButton mainVirtualCardScanQrButton;

    @NonNull
    public final ImageView mainVirtualCardAppCompatImageView;

    @NonNull
    public final View cardPlaceholderView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View mainVirtualCardActivatedStateGroup;

    @NonNull
    public final View mainVirtualCardItemsActivatedStateGroup;

    @NonNull
    public final View mainVirtualCardUnblockGroup;

    @NonNull
    public final MaterialButton mainVirtualCardActivatedMaterialButton;

    @NonNull
    public final MaterialButton mainVirtualCardUnblockMaterialButton;

    @NonNull
    public final TextView mainVirtualCardGooglePayText;

    private FragmentMainVirtualCardBinding(@NonNull View rootView, @NonNull ViewBinding includedPanel, @NonNull MaterialToolbar toolbar, @NonNull NestedScrollView mainVirtualCardNestedScrollView, @NonNull WebView mainVirtualCardWebView, @NonNull AnimatedLorvarixCard cardView, @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton, @NonNull MaterialButton fourthButton, @NonNull View firstItem, @NonNull View thirdItem, @NonNull View fourthItem, @NonNull View mainVirtualCardSettingsEPinListItemView, @NonNull TextView subtitleText, @NonNull SwitchCompat toggle, @NonNull ImageView createVirtualCardLoadingCardImageView, @NonNull FrameLayout mainVirtualCardFrameLayout, @NonNull View mainVirtualCardLottieAnimationView, @NonNull View mainVirtualCardProgressState, @NonNull View mainVirtualCardLoadingLottieAnimationView, @NonNull View mainVirtualCardReissueContainer, @NonNull TextView mainVirtualCardBlockTermsOfServiceText, @NonNull MaterialButton mainVirtualCardScanQrButton, @NonNull ImageView mainVirtualCardAppCompatImageView, @NonNull View cardPlaceholderView, @NonNull TextView titleText, @NonNull View mainVirtualCardActivatedStateGroup, @NonNull View mainVirtualCardItemsActivatedStateGroup, @NonNull View mainVirtualCardUnblockGroup, @NonNull MaterialButton mainVirtualCardActivatedMaterialButton, @NonNull MaterialButton mainVirtualCardUnblockMaterialButton, @NonNull TextView mainVirtualCardGooglePayText) {
        this.rootView = rootView;
        this.includedPanel = includedPanel;
        this.toolbar = toolbar;
        this.mainVirtualCardNestedScrollView = mainVirtualCardNestedScrollView;
        this.mainVirtualCardWebView = mainVirtualCardWebView;
        this.cardView = cardView;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.firstItem = firstItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.mainVirtualCardSettingsEPinListItemView = mainVirtualCardSettingsEPinListItemView;
        this.subtitleText = subtitleText;
        this.toggle = toggle;
        this.createVirtualCardLoadingCardImageView = createVirtualCardLoadingCardImageView;
        this.mainVirtualCardFrameLayout = mainVirtualCardFrameLayout;
        this.mainVirtualCardLottieAnimationView = mainVirtualCardLottieAnimationView;
        this.mainVirtualCardProgressState = mainVirtualCardProgressState;
        this.mainVirtualCardLoadingLottieAnimationView = mainVirtualCardLoadingLottieAnimationView;
        this.mainVirtualCardReissueContainer = mainVirtualCardReissueContainer;
        this.mainVirtualCardLayout = rootView;
        this.mainVirtualCardBlockTermsOfServiceText = mainVirtualCardBlockTermsOfServiceText;
        this.mainVirtualCardScanQrButton = mainVirtualCardScanQrButton;
        this.mainVirtualCardAppCompatImageView = mainVirtualCardAppCompatImageView;
        this.cardPlaceholderView = cardPlaceholderView;
        this.titleText = titleText;
        this.mainVirtualCardActivatedStateGroup = mainVirtualCardActivatedStateGroup;
        this.mainVirtualCardItemsActivatedStateGroup = mainVirtualCardItemsActivatedStateGroup;
        this.mainVirtualCardUnblockGroup = mainVirtualCardUnblockGroup;
        this.mainVirtualCardActivatedMaterialButton = mainVirtualCardActivatedMaterialButton;
        this.mainVirtualCardUnblockMaterialButton = mainVirtualCardUnblockMaterialButton;
        this.mainVirtualCardGooglePayText = mainVirtualCardGooglePayText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainVirtualCardBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentMainVirtualCardBinding bind(@NonNull View rootView) {
        int id = R.id.includedPanel;
        View includedPanelRoot = ViewBindings.findChildViewById(rootView, id);
        if (includedPanelRoot == null) return missing(rootView, id);
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) return missing(rootView, id);
        id = R.id.mainVirtualCardNestedScrollView;
        NestedScrollView mainVirtualCardNestedScrollView = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardNestedScrollView == null) return missing(rootView, id);
        id = R.id.mainVirtualCardWebView;
        WebView mainVirtualCardWebView = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardWebView == null) return missing(rootView, id);
        id = R.id.cardView;
        AnimatedLorvarixCard cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) return missing(rootView, id);
        id = R.id.secondButton;
        MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
        if (secondButton == null) return missing(rootView, id);
        id = R.id.thirdButton;
        MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
        if (thirdButton == null) return missing(rootView, id);
        id = R.id.fourthButton;
        MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, id);
        if (fourthButton == null) return missing(rootView, id);
        id = R.id.firstItem;
        View firstItem = ViewBindings.findChildViewById(rootView, id);
        if (firstItem == null) return missing(rootView, id);
        id = R.id.thirdItem;
        View thirdItem = ViewBindings.findChildViewById(rootView, id);
        if (thirdItem == null) return missing(rootView, id);
        id = R.id.fourthItem;
        View fourthItem = ViewBindings.findChildViewById(rootView, id);
        if (fourthItem == null) return missing(rootView, id);
        id = R.id.mainVirtualCardSettingsEPinListItemView;
        View mainVirtualCardSettingsEPinListItemView = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardSettingsEPinListItemView == null) return missing(rootView, id);
        id = R.id.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) return missing(rootView, id);
        id = R.id.toggle;
        SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
        if (toggle == null) return missing(rootView, id);
        id = R.id.createVirtualCardLoadingCardImageView;
        ImageView createVirtualCardLoadingCardImageView = ViewBindings.findChildViewById(rootView, id);
        if (createVirtualCardLoadingCardImageView == null) return missing(rootView, id);
        id = R.id.mainVirtualCardFrameLayout;
        FrameLayout mainVirtualCardFrameLayout = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardFrameLayout == null) return missing(rootView, id);
        id = R.id.mainVirtualCardLottieAnimationView;
        View mainVirtualCardLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardLottieAnimationView == null) return missing(rootView, id);
        id = R.id.mainVirtualCardProgressState;
        View mainVirtualCardProgressState = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardProgressState == null) return missing(rootView, id);
        id = R.id.mainVirtualCardLoadingLottieAnimationView;
        View mainVirtualCardLoadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardLoadingLottieAnimationView == null) return missing(rootView, id);
        id = R.id.mainVirtualCardReissueContainer;
        View mainVirtualCardReissueContainer = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardReissueContainer == null) return missing(rootView, id);
        id = R.id.mainVirtualCardBlockTermsOfServiceText;
        TextView mainVirtualCardBlockTermsOfServiceText = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardBlockTermsOfServiceText == null) return missing(rootView, id);
        id = R.id.mainVirtualCardScanQrButton;
        MaterialButton mainVirtualCardScanQrButton = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardScanQrButton == null) return missing(rootView, id);
        id = R.id.mainVirtualCardAppCompatImageView;
        ImageView mainVirtualCardAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardAppCompatImageView == null) return missing(rootView, id);
        id = R.id.cardPlaceholderView;
        View cardPlaceholderView = ViewBindings.findChildViewById(rootView, id);
        if (cardPlaceholderView == null) return missing(rootView, id);
        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) return missing(rootView, id);
        id = R.id.mainVirtualCardActivatedStateGroup;
        View mainVirtualCardActivatedStateGroup = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardActivatedStateGroup == null) return missing(rootView, id);
        id = R.id.mainVirtualCardItemsActivatedStateGroup;
        View mainVirtualCardItemsActivatedStateGroup = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardItemsActivatedStateGroup == null) return missing(rootView, id);
        id = R.id.mainVirtualCardUnblockGroup;
        View mainVirtualCardUnblockGroup = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardUnblockGroup == null) return missing(rootView, id);
        id = R.id.mainVirtualCardActivatedMaterialButton;
        MaterialButton mainVirtualCardActivatedMaterialButton = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardActivatedMaterialButton == null) return missing(rootView, id);
        id = R.id.mainVirtualCardUnblockMaterialButton;
        MaterialButton mainVirtualCardUnblockMaterialButton = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardUnblockMaterialButton == null) return missing(rootView, id);
        id = R.id.mainVirtualCardGooglePayText;
        TextView mainVirtualCardGooglePayText = ViewBindings.findChildViewById(rootView, id);
        if (mainVirtualCardGooglePayText == null) return missing(rootView, id);
        return new FragmentMainVirtualCardBinding(rootView, () -> includedPanelRoot, toolbar, mainVirtualCardNestedScrollView, mainVirtualCardWebView, cardView, secondButton, thirdButton, fourthButton, firstItem, thirdItem, fourthItem, mainVirtualCardSettingsEPinListItemView, subtitleText, toggle, createVirtualCardLoadingCardImageView, mainVirtualCardFrameLayout, mainVirtualCardLottieAnimationView, mainVirtualCardProgressState, mainVirtualCardLoadingLottieAnimationView, mainVirtualCardReissueContainer, mainVirtualCardBlockTermsOfServiceText, mainVirtualCardScanQrButton, mainVirtualCardAppCompatImageView, cardPlaceholderView, titleText, mainVirtualCardActivatedStateGroup, mainVirtualCardItemsActivatedStateGroup, mainVirtualCardUnblockGroup, mainVirtualCardActivatedMaterialButton, mainVirtualCardUnblockMaterialButton, mainVirtualCardGooglePayText);
    }

    private static FragmentMainVirtualCardBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

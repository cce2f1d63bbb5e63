package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binding of the trader's web-site store (layout shops_lorvarix_layout): the shop's WebView with its
 * toolbar and history buttons, the pay and help buttons, and the virtual card bottom sheet.
 * webView is the shop's WebView (syraRioWebView) under the name the web-history callbacks read.
 */
public final class ShopsLorvarixLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View traderWebSiteButtonsContainer;
    @NonNull
    public final WebView syraRioWebView;
    @NonNull
    public final Button syraRioShowHelpButton;
    @NonNull
    public final Button syraRioPayButton;
    @NonNull
    public final View traderSiteLoadingView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final View bottomContainer;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View bottomSheetActivateCardContent;
    @NonNull
    public final View bottomSheetMainContent;
    @NonNull
    public final WebView virtualCardBottomSheetShowDetailsWebView;
    @NonNull
    public final ImageView lorvarixCard;
    @NonNull
    public final TextView virtualCardBottomSheetCardDescription;
    @NonNull
    public final Button virtualCardBottomSheetShowButton;
    @NonNull
    public final ImageView logoImage;

    private ShopsLorvarixLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar, @NonNull View traderWebSiteButtonsContainer, @NonNull WebView syraRioWebView, @NonNull Button syraRioShowHelpButton, @NonNull Button syraRioPayButton, @NonNull View traderSiteLoadingView, @NonNull ImageButton closeButton, @NonNull ImageButton backButton, @NonNull View bottomContainer, @NonNull ImageView badgeImage, @NonNull TextView subtitleText, @NonNull View bottomSheetActivateCardContent, @NonNull View bottomSheetMainContent, @NonNull WebView virtualCardBottomSheetShowDetailsWebView, @NonNull ImageView lorvarixCard, @NonNull TextView virtualCardBottomSheetCardDescription, @NonNull Button virtualCardBottomSheetShowButton, @NonNull ImageView logoImage) {
        this.rootView = rootView;
        this.webView = syraRioWebView;
        this.toolbar = toolbar;
        this.traderWebSiteButtonsContainer = traderWebSiteButtonsContainer;
        this.syraRioWebView = syraRioWebView;
        this.syraRioShowHelpButton = syraRioShowHelpButton;
        this.syraRioPayButton = syraRioPayButton;
        this.traderSiteLoadingView = traderSiteLoadingView;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.bottomContainer = bottomContainer;
        this.badgeImage = badgeImage;
        this.subtitleText = subtitleText;
        this.bottomSheetActivateCardContent = bottomSheetActivateCardContent;
        this.bottomSheetMainContent = bottomSheetMainContent;
        this.virtualCardBottomSheetShowDetailsWebView = virtualCardBottomSheetShowDetailsWebView;
        this.lorvarixCard = lorvarixCard;
        this.virtualCardBottomSheetCardDescription = virtualCardBottomSheetCardDescription;
        this.virtualCardBottomSheetShowButton = virtualCardBottomSheetShowButton;
        this.logoImage = logoImage;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopsLorvarixLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shops_lorvarix_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopsLorvarixLayoutBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) return missing(rootView, id);
        id = R.id.traderWebSiteButtonsContainer;
        View traderWebSiteButtonsContainer = ViewBindings.findChildViewById(rootView, id);
        if (traderWebSiteButtonsContainer == null) return missing(rootView, id);
        id = R.id.syraRioWebView;
        WebView syraRioWebView = ViewBindings.findChildViewById(rootView, id);
        if (syraRioWebView == null) return missing(rootView, id);
        id = R.id.syraRioShowHelpButton;
        Button syraRioShowHelpButton = ViewBindings.findChildViewById(rootView, id);
        if (syraRioShowHelpButton == null) return missing(rootView, id);
        id = R.id.syraRioPayButton;
        Button syraRioPayButton = ViewBindings.findChildViewById(rootView, id);
        if (syraRioPayButton == null) return missing(rootView, id);
        id = R.id.traderSiteLoadingView;
        View traderSiteLoadingView = ViewBindings.findChildViewById(rootView, id);
        if (traderSiteLoadingView == null) return missing(rootView, id);
        id = R.id.closeButton;
        ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) return missing(rootView, id);
        id = R.id.backButton;
        ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) return missing(rootView, id);
        id = R.id.bottom_container;
        View bottomContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer == null) return missing(rootView, id);
        id = R.id.badgeImage;
        ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
        if (badgeImage == null) return missing(rootView, id);
        id = R.id.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) return missing(rootView, id);
        id = R.id.bottomSheetActivateCardContent;
        View bottomSheetActivateCardContent = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetActivateCardContent == null) return missing(rootView, id);
        id = R.id.bottomSheetMainContent;
        View bottomSheetMainContent = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetMainContent == null) return missing(rootView, id);
        id = R.id.virtualCardBottomSheetShowDetailsWebView;
        WebView virtualCardBottomSheetShowDetailsWebView = ViewBindings.findChildViewById(rootView, id);
        if (virtualCardBottomSheetShowDetailsWebView == null) return missing(rootView, id);
        id = R.id.lorvarixCard;
        ImageView lorvarixCard = ViewBindings.findChildViewById(rootView, id);
        if (lorvarixCard == null) return missing(rootView, id);
        id = R.id.virtualCardBottomSheetCardDescription;
        TextView virtualCardBottomSheetCardDescription = ViewBindings.findChildViewById(rootView, id);
        if (virtualCardBottomSheetCardDescription == null) return missing(rootView, id);
        id = R.id.virtualCardBottomSheetShowButton;
        Button virtualCardBottomSheetShowButton = ViewBindings.findChildViewById(rootView, id);
        if (virtualCardBottomSheetShowButton == null) return missing(rootView, id);
        id = R.id.logoImage;
        ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
        if (logoImage == null) return missing(rootView, id);
        return new ShopsLorvarixLayoutBinding((CoordinatorLayout) rootView, toolbar, traderWebSiteButtonsContainer, syraRioWebView, syraRioShowHelpButton, syraRioPayButton, traderSiteLoadingView, closeButton, backButton, bottomContainer, badgeImage, subtitleText, bottomSheetActivateCardContent, bottomSheetMainContent, virtualCardBottomSheetShowDetailsWebView, lorvarixCard, virtualCardBottomSheetCardDescription, virtualCardBottomSheetShowButton, logoImage);
    }

    private static ShopsLorvarixLayoutBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

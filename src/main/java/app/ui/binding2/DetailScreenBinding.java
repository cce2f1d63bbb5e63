/*
 * View-binding holder for a detail screen whose root is a ScrollView. It holds a toolbar, back,
 * share and close buttons, text views, two Compose hosts, two lists, progress views, an action
 * button and a floating action button. The constructor stores each argument in its matching field
 * and does nothing else. All lookups and null checks must happen before it is called.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class DetailScreenBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final MaterialTextView captionText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View dividerView;
    /**
     * This binding never sets the ComposeView's content, and the same holds for headerCompose.
     */
    @NonNull
    public final ComposeView footerCompose;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final ComposeView headerCompose;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * Neither RecyclerView gets an adapter or layout manager here. Both must be attached before
     * any rows appear.
     */
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final LinearLayout buttonsLayout;

    /**
     * Order is root, back, header compose, items list, content, footer compose, divider, title,
     * subtitle, action, buttons layout, related list, share, fab, price, status, progress layout,
     * progress bar, caption, footer text, toolbar, close. Six text views, two ComposeViews, two
     * RecyclerViews, two image views and two LinearLayouts share types, so a swapped pair still
     * compiles.
     */
    public DetailScreenBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView backButton, @NonNull ComposeView headerCompose, @NonNull RecyclerView itemsList, @NonNull ConstraintLayout contentLayout, @NonNull ComposeView footerCompose, @NonNull View dividerView, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull MaterialButton actionButton, @NonNull LinearLayout buttonsLayout, @NonNull RecyclerView relatedList, @NonNull AppCompatImageView shareButton, @NonNull FloatingActionButton fab, @NonNull MaterialTextView priceText, @NonNull MaterialTextView statusText, @NonNull LinearLayout progressLayout, @NonNull ProgressBar progressBar, @NonNull MaterialTextView captionText, @NonNull MaterialTextView footerText, @NonNull Toolbar toolbar, @NonNull ImageButton closeButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.headerCompose = headerCompose;
        this.itemsList = itemsList;
        this.contentLayout = contentLayout;
        this.footerCompose = footerCompose;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.buttonsLayout = buttonsLayout;
        this.relatedList = relatedList;
        this.shareButton = shareButton;
        this.fab = fab;
        this.priceText = priceText;
        this.statusText = statusText;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.captionText = captionText;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ScrollView, so whoever attaches this screen adds the scroll container
        // together with everything the binding holds.
        return this.rootView;
    }
}

/*
 * View-binding holder for the main screen, rooted in a ConstraintLayout. It gathers an app bar, a
 * toolbar, a search view, two lists, header, empty and bottom layouts, an error view, a shimmer
 * placeholder, a Compose host, a constraint Group, several buttons and texts, and a nested
 * ThreeColumnLayoutBinding. The constructor only assigns its arguments and getRoot returns the
 * root. Every lookup and null check therefore has to happen before construction.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;

public final class MainScreenBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final MaterialTextView footerText;
    /**
     * A ConstraintLayout Group applies its visibility to all the views it references. Setting
     * visibility on one of those views directly can be overridden by the group.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final View dividerView;
    /**
     * This is a child binding, not a View. Its own getRoot gives the root of the included layout,
     * and its children are reached through it.
     */
    @NonNull
    public final ThreeColumnLayoutBinding includedHeader;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final AppCompatImageButton menuButton;
    /**
     * This binding never sets the ComposeView's content.
     */
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ErrorStateView errorView;
    /**
     * Neither itemsList nor secondaryList gets an adapter or layout manager here. Both are needed
     * before rows appear.
     */
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView balanceText;
    @NonNull
    public final MaterialTextView counterText;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * There are twenty-seven positional parameters, and the order starts root, includedHeader,
     * composeView, appBar, contentLayout, so it does not follow the field order. Many types
     * repeat: three RelativeLayouts, two RecyclerViews, five MaterialTextViews, two ImageButtons
     * and two MaterialButtons. Swapped arguments of the same type compile without error.
     */
    public MainScreenBinding(@NonNull ConstraintLayout root, @NonNull ThreeColumnLayoutBinding includedHeader, @NonNull ComposeView composeView, @NonNull AppBarLayout appBar, @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout headerLayout, @NonNull MaterialButton retryButton, @NonNull RelativeLayout emptyLayout, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull ErrorStateView errorView, @NonNull RecyclerView itemsList, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView secondaryList, @NonNull ImageButton backButton, @NonNull MaterialTextView counterText, @NonNull RelativeLayout bottomLayout, @NonNull SearchView searchView, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Group group, @NonNull LinearLayout bottomBar, @NonNull MaterialTextView balanceText, @NonNull View dividerView, @NonNull AppCompatImageButton menuButton, @NonNull ImageButton closeButton, @NonNull MaterialButton actionButton, @NonNull MaterialTextView footerText) {
        this.rootLayout = root;
        this.includedHeader = includedHeader;
        this.composeView = composeView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.retryButton = retryButton;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorView = errorView;
        this.itemsList = itemsList;
        this.toolbar = toolbar;
        this.secondaryList = secondaryList;
        this.backButton = backButton;
        this.counterText = counterText;
        this.bottomLayout = bottomLayout;
        this.searchView = searchView;
        this.shimmerLayout = shimmerLayout;
        this.group = group;
        this.bottomBar = bottomBar;
        this.balanceText = balanceText;
        this.dividerView = dividerView;
        this.menuButton = menuButton;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer ConstraintLayout. includedHeader is not a View and is never returned
        // here.
        return this.rootLayout;
    }
}

/*
 * Holds direct references to the views of one inflated ticket screen layout, so callers can reach
 * the toolbar, message list, loading animation, error, empty and footer views without looking them
 * up by id. The constructor only stores the views it is given and does not inflate or check
 * anything, so whoever creates it must pass views from the same hierarchy, with the coordinator
 * layout as the root. getRoot hands that coordinator layout to the host that attaches the screen.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;

public final class TicketScreenBinding implements ViewBinding {
    /**
     * Every field is final and marked NonNull, so the binding assumes each view exists in the
     * layout and none of them is optional.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatTextView counterText;

    @NonNull
    public final MaterialTextView dateText;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final ErrorStateView errorView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final MaterialTextView hintText;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final ImageButton sendButton;

    @NonNull
    public final MaterialTextView statusText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageButton actionButton;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameter order differs from field order: the root comes first, then app bar, title, logo
     * and so on. Callers must pass views in exactly this order, because several parameters share a
     * type (three AppCompatTextView, three MaterialTextView, two ConstraintLayout, two
     * AppCompatImageButton), and a swap would compile but bind the wrong view.
     */
    public TicketScreenBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout appBar, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView logoImage, @NonNull AppCompatImageButton backButton, @NonNull ConstraintLayout contentLayout, @NonNull ErrorStateView errorView, @NonNull LottieAnimationView loadingAnimation, @NonNull AppCompatImageButton actionButton, @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout emptyLayout, @NonNull RecyclerView messageList, @NonNull Toolbar toolbar, @NonNull AppCompatTextView counterText, @NonNull ImageButton sendButton, @NonNull MaterialTextView hintText, @NonNull MaterialTextView statusText, @NonNull LinearLayout footerLayout, @NonNull MaterialTextView dateText) {
        this.appBar = appBar;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.loadingAnimation = loadingAnimation;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.emptyLayout = emptyLayout;
        this.messageList = messageList;
        this.toolbar = toolbar;
        this.counterText = counterText;
        this.sendButton = sendButton;
        this.hintText = hintText;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.dateText = dateText;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the view passed as the constructor's first argument, never one of its children.
        return rootLayout;
    }
}

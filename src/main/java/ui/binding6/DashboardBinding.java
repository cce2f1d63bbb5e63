/*
 * Binding for a dashboard header that stores seventeen view references: two app bars, a toolbar,
 * several texts, three buttons, an image button, a notification view, a shimmer frame and a card
 * row. The views are only stored; no inflation, listeners or state changes happen here. The first
 * app bar serves as the root, and the other views are reached through the fields.
 */
package ui.binding6;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.dashboard.presentation.NotificationView;

public final class DashboardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final AppBarLayout appBar;

    /**
     * A second AppBarLayout, distinct from the one that getRoot returns. Code that needs the root
     * must use appBar, not this field.
     */
    @NonNull
    public final AppBarLayout collapsingBar;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final NotificationView notificationView;

    @NonNull
    public final MaterialTextView balanceText;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final MaterialTextView hintText;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final MaterialTextView amountText;

    @NonNull
    public final MaterialButton payButton;

    @NonNull
    public final MaterialButton topUpButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialTextView footerText;

    /**
     * Parameters map one to one, in declaration order, onto the fields. Six slots take
     * MaterialTextView and three take MaterialButton, so an argument swapped within one type still
     * compiles and silently links the wrong view.
     */
    public DashboardBinding(@NonNull AppBarLayout appBarLayout, @NonNull AppBarLayout appBarLayout2,
                            @NonNull MaterialTextView materialTextView,
                            @NonNull MaterialTextView materialTextView2,
                            @NonNull MaterialButton materialButton, @NonNull ImageButton imageButton,
                            @NonNull ConstraintLayout constraintLayout,
                            @NonNull NotificationView notificationView,
                            @NonNull MaterialTextView materialTextView3,
                            @NonNull ShimmerFrameLayout shimmerFrameLayout,
                            @NonNull MaterialTextView materialTextView4, @NonNull LinearLayout linearLayout,
                            @NonNull MaterialTextView materialTextView5, @NonNull MaterialButton materialButton2,
                            @NonNull MaterialButton materialButton3,
                            @NonNull Toolbar toolbar, @NonNull MaterialTextView materialTextView6) {
        this.appBar = appBarLayout;
        this.collapsingBar = appBarLayout2;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.actionButton = materialButton;
        this.menuButton = imageButton;
        this.headerLayout = constraintLayout;
        this.notificationView = notificationView;
        this.balanceText = materialTextView3;
        this.shimmerLayout = shimmerFrameLayout;
        this.hintText = materialTextView4;
        this.cardLayout = linearLayout;
        this.amountText = materialTextView5;
        this.payButton = materialButton2;
        this.topUpButton = materialButton3;
        this.toolbar = toolbar;
        this.footerText = materialTextView6;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the first AppBarLayout rather than a wrapping container. Callers that add
        // getRoot to a parent therefore attach that app bar, and every other view here must be
        // reached through its field.
        return this.appBar;
    }
}

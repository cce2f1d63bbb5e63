/*
 * Keeps references for a list screen: a ConstraintLayout root, an empty-state view and text, a
 * Material floating action button, a centered ProgressBar, a right-hand ImageButton, a
 * SwipeRefreshLayout, two RecyclerViews and two nested bindings. getRoot returns the root. The
 * nested ActionRowBinding and ToolbarBarBinding are stored as binding objects, so their views are
 * reached through their own fields rather than directly from this class.
 */
package ui.binding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TicketListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View emptyView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final FloatingActionButton fab;

    /**
     * A nested binding. Use rowHeader.getRoot() for its top view and its fields for the icon,
     * label and button.
     */
    @NonNull
    public final ActionRowBinding rowHeader;

    @NonNull
    public final ProgressBar progressCenter;

    @NonNull
    public final ImageButton btnRight;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLL;

    /**
     * listTicket and recyclerView share the RecyclerView type, so the constructor cannot tell them
     * apart. Swapping them compiles but exchanges the two lists.
     */
    @NonNull
    public final RecyclerView listTicket;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested ToolbarBarBinding. Its getRoot and its tbRoot are separate fields there, so take
     * care which one is meant.
     */
    @NonNull
    public final ToolbarBarBinding toolbar2;

    /**
     * Eleven positional arguments, with emptyView typed as plain View; any View subclass passed
     * there is accepted. Nulls are not rejected despite the annotations.
     */
    public TicketListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View emptyView,
            @NonNull TextView emptyText,
            @NonNull FloatingActionButton fab,
            @NonNull ActionRowBinding rowHeader,
            @NonNull ProgressBar progressCenter,
            @NonNull ImageButton btnRight,
            @NonNull SwipeRefreshLayout swipeRefreshLL,
            @NonNull RecyclerView listTicket,
            @NonNull RecyclerView recyclerView,
            @NonNull ToolbarBarBinding toolbar2
    ) {
        this.root = rootView;
        this.emptyView = emptyView;
        this.emptyText = emptyText;
        this.fab = fab;
        this.rowHeader = rowHeader;
        this.progressCenter = progressCenter;
        this.btnRight = btnRight;
        this.swipeRefreshLL = swipeRefreshLL;
        this.listTicket = listTicket;
        this.recyclerView = recyclerView;
        this.toolbar2 = toolbar2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}

/*
 * Holds an OperationDetailsView root together with an icon, a divider, a title, a RecyclerView and
 * a footer divider, all supplied through the constructor. Nothing is looked up here, so the caller
 * must pass the right children of the root; getRoot returns the OperationDetailsView.
 */
package ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.operationDetails.OperationDetailsView;

import androidx.viewbinding.ViewBinding;

public final class OperationDetailsBinding implements ViewBinding {

    @NonNull
    public final OperationDetailsView rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View footerDivider;

    /**
     * dividerView and footerDivider are both plain View, so swapping them compiles; the argument
     * order is the only thing that separates them.
     */
    public OperationDetailsBinding(@NonNull OperationDetailsView rootView,
            @NonNull AppCompatImageView iconView, @NonNull View dividerView,
            @NonNull MaterialTextView titleView, @NonNull RecyclerView recyclerView,
            @NonNull View footerDivider) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.footerDivider = footerDivider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}

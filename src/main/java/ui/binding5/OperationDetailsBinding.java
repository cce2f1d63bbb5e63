package ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.operationDetails.OperationDetailsView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is the OperationDetailsView itself.
 */
public final class OperationDetailsBinding implements ViewBinding {

    @NonNull
    public final OperationDetailsView rootView;

    @NonNull
    public final AppCompatImageView operationDetailsArrowAppCompatImageView;

    @NonNull
    public final View operationDetailsBottomSeparatorView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final RecyclerView operationDetailsRecyclerView;

    @NonNull
    public final View operationDetailsTopSeparatorView;

    /**
     * operationDetailsBottomSeparatorView and operationDetailsTopSeparatorView are both plain View. The argument order alone decides which
     * divider is which, and a swap compiles.
     */
    public OperationDetailsBinding(@NonNull OperationDetailsView rootView,
            @NonNull AppCompatImageView operationDetailsArrowAppCompatImageView, @NonNull View operationDetailsBottomSeparatorView,
            @NonNull MaterialTextView titleView, @NonNull RecyclerView operationDetailsRecyclerView,
            @NonNull View operationDetailsTopSeparatorView) {
        this.rootView = rootView;
        this.operationDetailsArrowAppCompatImageView = operationDetailsArrowAppCompatImageView;
        this.operationDetailsBottomSeparatorView = operationDetailsBottomSeparatorView;
        this.titleView = titleView;
        this.operationDetailsRecyclerView = operationDetailsRecyclerView;
        this.operationDetailsTopSeparatorView = operationDetailsTopSeparatorView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}

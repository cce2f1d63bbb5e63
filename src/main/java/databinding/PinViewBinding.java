package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binding of the PIN view: a row holding the RecyclerView of PIN cells.
 */
public final class PinViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvPinCells;

    private PinViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPinCells) {
        this.rootView = rootView;
        this.rvPinCells = rvPinCells;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pin_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinViewBinding bind(@NonNull View rootView) {
        int id = R.id.rvPinCells;
        RecyclerView rvPinCells = ViewBindings.findChildViewById(rootView, id);
        if (rvPinCells != null) {
            return new PinViewBinding((LinearLayout) rootView, rvPinCells);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

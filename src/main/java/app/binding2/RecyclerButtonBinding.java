/*
 * Keeps a constraint-layout root with a recycler view and an action button supplied by the caller,
 * so screen code can set the list adapter and the button handler on the fields directly; getRoot
 * returns the layout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RecyclerButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The three parameter types all differ, so a misordered call fails to compile rather than
     * wiring the wrong view.
     */
    public RecyclerButtonBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.actionButton = materialButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

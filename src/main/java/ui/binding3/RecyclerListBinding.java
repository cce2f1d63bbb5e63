/*
 * Holds a LinearLayout root and one RecyclerView, and returns the root from getRoot.
 */
package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView list;

    /**
     * The two types differ, so a swapped call does not compile. A null list is still stored as
     * given.
     */
    public RecyclerListBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView list
    ) {
        this.root = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}

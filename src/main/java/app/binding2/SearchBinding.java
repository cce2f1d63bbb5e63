package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a SearchView and an icon under a LinearLayout root.
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final ImageView iconView;

    /**
     * The FrameLayout argument is required to be non-null. The root comes first.
     */
    public SearchBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull SearchView searchView, @NonNull ImageView imageView) {
        this.rootLayout = linearLayout;
        this.searchView = searchView;
        this.iconView = imageView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

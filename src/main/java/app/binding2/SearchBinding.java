/*
 * Inflates or binds the view_search_filter layout into a linear-layout root with a filter
 * container, a search view and a filter indicator image. inflate creates the view tree and
 * attaches it if asked, then defers to bind, which resolves each child by id under the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.lorvarix.R;

public final class SearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout filterContainer;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final ImageView indicatorFilterView;

    public SearchBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull SearchView searchView, @NonNull ImageView imageView) {
        this.rootLayout = linearLayout;
        this.filterContainer = frameLayout;
        this.searchView = searchView;
        this.indicatorFilterView = imageView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout params
        // suited to parent without adding it yet; addView below attaches it only when asked, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.view_search_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // Lookups run in constructor order; rootView must be a LinearLayout or the cast throws
        // ClassCastException.
        return new SearchBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.filterContainer),
                ViewBindings.findChildViewById(rootView, R.id.searchView),
                ViewBindings.findChildViewById(rootView, R.id.indicatorFilterView));
    }
}

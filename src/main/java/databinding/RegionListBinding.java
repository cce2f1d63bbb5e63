package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of the region list screen (fragment_region_list): the list, the toolbar and the strip
 * under the status bar. RegionListBindingFactory looks them up and passes them in.
 */
public final class RegionListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView regions;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final View viewStatusBarTop;

    public RegionListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView regions,
                             @NonNull MaterialToolbar toolbar, @NonNull View viewStatusBarTop) {
        this.rootView = rootView;
        this.regions = regions;
        this.toolbar = toolbar;
        this.viewStatusBarTop = viewStatusBarTop;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Builds a RegionListBinding from a fragment's existing view by looking up three required
 * children: the regions RecyclerView, the toolbar and view_status_bar_top. Each lookup fails at
 * once with a NullPointerException that carries the resource name of the missing ID. A layout
 * mismatch therefore surfaces when the binding is created, not later as a null view.
 */
package app.base.presentation

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import databinding.RegionListBinding
import ru.briverio.countryselect.R

class RegionListBindingFactory : (Fragment) -> RegionListBinding {
    override fun invoke(fragment: Fragment): RegionListBinding {
        // requireView throws IllegalStateException while the fragment has no view, so this may
        // only run while the view exists. The cast below also requires the root to be a
        // ConstraintLayout.
        val rootView = fragment.requireView()
        val regions =
            ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.regions)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(
                            R.id.regions
                        )
                    )
                )
        val toolbar =
            ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(
                            R.id.toolbar
                        )
                    )
                )
        val view = ViewBindings.findChildViewById<View>(rootView, R.id.view_status_bar_top)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.view_status_bar_top
                    )
                )
            )
        return RegionListBinding(
            rootView as ConstraintLayout,
            regions,
            toolbar,
            view
        )
    }
}

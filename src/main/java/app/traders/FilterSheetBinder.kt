/*
 * Builds a FilterLayoutBinding from the view of a fragment whose layout is already inflated. Each
 * required child is looked up by id, strictly in order, and the next lookup runs only after the
 * previous one has found its view. Once all thirteen children are found, they go into the binding
 * together with the root. If any is missing, a NullPointerException names the first missing id.
 * For any kind other than 0 the target is ignored and Unit is returned.
 */
package app.traders

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding2.FilterLayoutBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip

/**
 * Only kind 0 produces a binding, so callers must cast the Any result to FilterLayoutBinding
 * themselves.
 */
class FilterSheetBinder(
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(target: Any?): Any {
        if (kind == 0) {
            // requireView throws IllegalStateException if the fragment has no view yet, so the
            // call must come after the view is created.
            val fragment = target as Fragment
            val view = fragment.requireView()
            // id always holds the id of the lookup in progress. When a lookup returns null, id
            // still names that view for the error message below.
            var id = R.id.contentLayout
            // findChildViewById searches the whole view tree under the root, not just its direct
            // children.
            val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.contentLayout)
            if (contentLayout != null) {
                id = R.id.countBadge
                val countBadge = ViewBindings.findChildViewById<MaterialButton>(view, R.id.countBadge)
                if (countBadge != null) {
                    id = R.id.handleSheetView
                    val handleSheetView = ViewBindings.findChildViewById<View>(view, R.id.handleSheetView)
                    if (handleSheetView != null) {
                        id = R.id.listOfTradersRecyclerView
                        val listOfTradersRecyclerView =
                            ViewBindings.findChildViewById<RecyclerView>(view, R.id.listOfTradersRecyclerView)
                        if (listOfTradersRecyclerView != null) {
                            // The root is cast only after the first four lookups succeed. If the
                            // root is not a RelativeLayout, a ClassCastException is thrown here
                            // instead of the missing-view error.
                            val rootView = view as RelativeLayout
                            id = R.id.materialIsUrgentActive
                            val materialIsUrgentActive =
                                ViewBindings.findChildViewById<Chip>(view, R.id.materialIsUrgentActive)
                            if (materialIsUrgentActive != null) {
                                id = R.id.mediumDivider
                                val mediumDivider = ViewBindings.findChildViewById<View>(view, R.id.mediumDivider)
                                if (mediumDivider != null) {
                                    id = R.id.smallDivider
                                    val smallDivider = ViewBindings.findChildViewById<View>(view, R.id.smallDivider)
                                    if (smallDivider != null) {
                                        id = R.id.toolbar
                                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                                        if (toolbar != null) {
                                            id = R.id.traderFilterIsActiveTop
                                            val traderFilterIsActiveTop =
                                                ViewBindings.findChildViewById<Chip>(view, R.id.traderFilterIsActiveTop)
                                            if (traderFilterIsActiveTop != null) {
                                                id = R.id.traderFilterIsActiveTop2
                                                val traderFilterIsActiveTop2 =
                                                    ViewBindings.findChildViewById<Chip>(view, R.id.traderFilterIsActiveTop2)
                                                if (traderFilterIsActiveTop2 != null) {
                                                    id = R.id.traderFilterIsActiveTop3
                                                    // This child is looked up as a MaterialButton, while
                                                    // the chips next to it are looked up as Chip.
                                                    val traderFilterIsActiveTop3 =
                                                        ViewBindings.findChildViewById<MaterialButton>(
                                                            view,
                                                            R.id.traderFilterIsActiveTop3,
                                                        )
                                                    if (traderFilterIsActiveTop3 != null) {
                                                        id = R.id.traderFilterIsActiveTop4
                                                        val traderFilterIsActiveTop4 =
                                                            ViewBindings.findChildViewById<Chip>(view, R.id.traderFilterIsActiveTop4)
                                                        if (traderFilterIsActiveTop4 != null) {
                                                            id = R.id.traderFilterIsActiveTop5
                                                            val traderFilterIsActiveTop5 =
                                                                ViewBindings.findChildViewById<Chip>(view, R.id.traderFilterIsActiveTop5)
                                                            if (traderFilterIsActiveTop5 != null) {
                                                                // The arguments follow the binding constructor's
                                                                // parameter order: the root first, then the children
                                                                // in the same order they were looked up.
                                                                return FilterLayoutBinding(
                                                                    rootView,
                                                                    contentLayout,
                                                                    countBadge,
                                                                    handleSheetView,
                                                                    listOfTradersRecyclerView,
                                                                    materialIsUrgentActive,
                                                                    mediumDivider,
                                                                    smallDivider,
                                                                    toolbar,
                                                                    traderFilterIsActiveTop,
                                                                    traderFilterIsActiveTop2,
                                                                    traderFilterIsActiveTop3,
                                                                    traderFilterIsActiveTop4,
                                                                    traderFilterIsActiveTop5,
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returns null. For example, if countBadge is absent, id is
            // still R.id.countBadge, so the message reports the full resource name of countBadge.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Any kind other than 0 does nothing and returns Unit.
        return Unit
    }
}

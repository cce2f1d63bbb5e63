/*
 * When kind is 0, builds a view binding from a fragment's view by looking up the toolbar, the
 * shimmer list and the shadow view in turn, failing fast with the missing view's resource name.
 * Any other kind only checks that its argument is an Int and returns null.
 */
package app.gift

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding2.ShimmerListBinding
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.appbar.MaterialToolbar

class GalleryBindingLambda(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // requireView throws if the fragment has no view, so this must run after the view
                // is created.
                val view = (p1 as Fragment).requireView()
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362996)
                if (toolbar != null) {
                    val list = ViewBindings.findChildViewById<ShimmerRecyclerView>(view, 2131362998)
                    if (list != null) {
                        // Each lookup happens only after the previous one succeeded, so the first
                        // missing view in toolbar, list, shadow order is the one reported.
                        val shadow = ViewBindings.findChildViewById<View>(view, ru.briverio.service.R.id.giftPostcardsShadowView)
                            ?: throw NullPointerException(
                                "Missing required view with ID: ${view.getResources().getResourceName(ru.briverio.service.R.id.giftPostcardsShadowView)}"
                            )
                        // The child views are required and the root must be a LinearLayout,
                        // otherwise the cast throws.
                        return ShimmerListBinding(view as LinearLayout, toolbar, list, shadow)
                    } else {
                        val id = 2131362998
                        throw NullPointerException(
                            "Missing required view with ID: ${view.getResources().getResourceName(id)}"
                        )
                    }
                } else {
                    val id = 2131362996
                    throw NullPointerException(
                        "Missing required view with ID: ${view.getResources().getResourceName(id)}"
                    )
                }
            }

            else -> {
                // The cast throws ClassCastException for a non-Int argument, and the value is not
                // used.
                p1 as Int
                return null
            }

        }
    }
}

/*
 * Factory chosen by kind. A kind of 0 binds a fragment's view into a ConstraintIconBinding after
 * checking five child ids in order, 1 combines a BankUi id with "popular_", and any other value
 * binds the view as a ServiceDetailsScreenBinding.
 */
package app.teldator.bindings

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.bank.BankUi
import app.binding2.ServiceDetailsScreenBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import app.ui.binding2.ConstraintIconBinding
import com.google.android.material.textview.MaterialTextView
import strings.StringConcat

class SheetBindingLambda(
    val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // requireView throws IllegalStateException if the fragment has no view yet.
                val view = (p1 as Fragment).requireView()
                // Tracks the child view being checked so a missing one can be reported by name
                var id = 2131362765
                // id is advanced before each nested lookup, so after a null result it names the
                // missing view. For example, if the second lookup fails, id holds 2131362766.
                if ((ViewFinder.findChildViewById(view, 2131362765) as MaterialTextView?) != null) {
                    id = 2131362766
                    val iconView = ViewFinder.findChildViewById(view, 2131362766) as ImageView?
                    if (iconView != null) {
                        id = 2131362767
                        val titleText = ViewFinder.findChildViewById(view, 2131362767) as MaterialTextView?
                        if (titleText != null) {
                            id = 2131362768
                            if ((ViewFinder.findChildViewById(view, 2131362768) as ImageView?) != null) {
                                id = 2131362769
                                if ((ViewFinder.findChildViewById(view, 2131362769) as MaterialTextView?) != null) {
                                    // Only the icon and title views are kept, and the other three
                                    // are checked only for presence. The root is cast to
                                    // ConstraintLayout here, after all lookups pass.
                                    return ConstraintIconBinding(view as ConstraintLayout, iconView, titleText)
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the failing id is reported by its
                // resource name.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Kind 1 touches no views and returns the result of StringConcat.concat on the BankUi
            // id and "popular_".
            1 -> StringConcat.concat((p1 as BankUi).id, "popular_")
            else -> ServiceDetailsScreenBinding.bind((p1 as Fragment).requireView())
        }
    }
}

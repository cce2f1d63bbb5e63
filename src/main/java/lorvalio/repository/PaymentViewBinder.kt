/*
 * Acts as a two-way function chosen by an integer variant. Variant 0 turns a payment intent
 * network response into a PaymentIntent. Every other variant treats its input as a fragment and
 * looks up a fixed chain of child views by resource id. It builds a ToolbarContentBinding only
 * when each view is found, and otherwise throws an exception that names the first missing view.
 */
package lorvalio.repository

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import ru.briverio.paymentsbg.data.source.remote.models.PaymentIntentNetwork
import ui.binding2.ToolbarContentBinding

// Variant 0 extracts the payment intent value, any other variant binds the toolbar content views of a fragment.
class PaymentViewBinder(private val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            // The input must be a PaymentIntentNetwork, or the cast throws ClassCastException.
            0 -> return PaymentIntent((input as PaymentIntentNetwork).metaInfo.payingUrl)
            else -> {
                // requireView throws if the fragment currently has no view.
                val view = (input as Fragment).requireView()
                // id always holds the identifier of the latest lookup, so after a failed lookup it
                // names the view that was missing.
                var id = 2131363940
                val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, id)
                if (appBarLayout != null) {
                    id = 2131363941
                    val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (contentLayout != null) {
                        id = 2131363942
                        // This view and the image view below are only checked for presence and are
                        // not passed to the binding.
                        if (ViewBindings.findChildViewById<FrameLayout>(view, id) != null) {
                            id = 2131363946
                            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                                id = 2131363947
                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                                if (toolbar != null) {
                                    id = 2131363948
                                    val secondToolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                                    if (secondToolbar != null) {
                                        // The fragment's root view must be a LinearLayout. It
                                        // fills two constructor slots of the binding.
                                        val root = view as LinearLayout
                                        id = 2131364276
                                        val titleView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                        if (titleView != null) {
                                            return ToolbarContentBinding(
                                                root,
                                                appBarLayout,
                                                contentLayout,
                                                toolbar,
                                                secondToolbar,
                                                root,
                                                titleView,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null. The id is resolved to its resource name
                // for the message.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}

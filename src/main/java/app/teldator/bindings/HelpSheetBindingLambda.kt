/*
 * One-argument factory whose result depends on kind. A kind of 0 binds a fragment's view into a
 * ConstraintButtonBinding, 1 builds a string from a BankUi id and "search_", and any other value
 * binds the fragment's view as a PairTextBinding. The kind-0 path looks up eleven child ids in a
 * fixed order and stops at the first one that is absent.
 */
package app.teldator.bindings

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.bank.BankUi
import androidx.viewbinding.ViewBindings
import app.ui.binding2.ConstraintButtonBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import strings.StringConcat
import ui.binding2.PairTextBinding

class HelpSheetBindingLambda(
    val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // requireView throws IllegalStateException if the fragment has no view yet.
                val view = (p1 as Fragment).requireView()
                // The root is cast before any lookup, so a root that is not a ConstraintLayout
                // throws ClassCastException at once.
                val layout = view as ConstraintLayout
                // Tracks the child view being checked so a missing one can be reported by name
                var id = 2131364840
                // Each lookup is nested and id is advanced just before it, so after a null result
                // id names the missing view. For example, if the third lookup fails, id holds
                // 2131364842 for the message. A view of the wrong class throws ClassCastException
                // instead.
                if ((ViewBindings.findChildViewById<android.view.View>(view, 2131364840) as ImageView?) != null) {
                    id = 2131364841
                    val firstTextView = ViewBindings.findChildViewById<android.view.View>(view, 2131364841) as MaterialTextView?
                    if (firstTextView != null) {
                        id = 2131364842
                        if ((ViewBindings.findChildViewById<android.view.View>(view, 2131364842) as ImageView?) != null) {
                            id = 2131364843
                            val secondTextView = ViewBindings.findChildViewById<android.view.View>(view, 2131364843) as MaterialTextView?
                            if (secondTextView != null) {
                                id = 2131364844
                                if ((ViewBindings.findChildViewById<android.view.View>(view, 2131364844) as ImageView?) != null) {
                                    id = 2131364845
                                    if ((ViewBindings.findChildViewById<android.view.View>(view, 2131364845) as ImageView?) != null) {
                                        id = 2131364846
                                        val actionButton = ViewBindings.findChildViewById<android.view.View>(view, 2131364846) as MaterialButton?
                                        if (actionButton != null) {
                                            id = 2131364847
                                            val thirdTextView = ViewBindings.findChildViewById<android.view.View>(view, 2131364847) as MaterialTextView?
                                            if (thirdTextView != null) {
                                                id = 2131364848
                                                val childView = ViewBindings.findChildViewById<android.view.View>(view, 2131364848)
                                                if (childView != null) {
                                                    id = 2131364849
                                                    val fourthTextView = ViewBindings.findChildViewById<android.view.View>(view, 2131364849) as MaterialTextView?
                                                    if (fourthTextView != null) {
                                                        id = 2131364850
                                                        if ((ViewBindings.findChildViewById<android.view.View>(view, 2131364850) as ConstraintLayout?) != null) {
                                                            // Six of the eleven views reach the binding; the
                                                            // four ImageViews and the inner ConstraintLayout are
                                                            // only checked for presence.
                                                            return ConstraintButtonBinding(
                                                                layout, firstTextView, secondTextView, actionButton,
                                                                thirdTextView, childView, fourthTextView,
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
                // Reached only when a lookup returned null; getResourceName turns the failing id
                // into its resource name for the message.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Kind 1 touches no views and returns whatever StringConcat.concat gives for the
            // BankUi id and "search_".
            1 -> StringConcat.concat((p1 as BankUi).id, "search_")
            else -> PairTextBinding.bind(
                (p1 as Fragment).requireView()
            )
        }
    }
}

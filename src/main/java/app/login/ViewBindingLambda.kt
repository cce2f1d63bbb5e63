/*
 * Kind 0 maps an ErrorReason to a pair of confirmation error and status code. Kind 1 builds a
 * ProfileBinding and any other kind a ButtonsLayoutBinding from a fragment's view. Both binding
 * paths check each required child in a fixed order and keep the id of the lookup in progress. On
 * the first missing view they throw NullPointerException carrying its resource name.
 */
package app.login

import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.error.ConfirmationErrorMapper
import app.ui.binding3.ButtonsLayoutBinding
import android.view.View
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone
import ui.binding2.ProfileBinding

class ViewBindingLambda(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = p1 as ErrorReason
                Pair(ConfirmationErrorMapper.map(receiver), receiver.statusCode)
            }

            1 -> {
                val fragment = p1 as Fragment
                // requireView throws IllegalStateException when the fragment has no view.
                val view = fragment.requireView()
                // For example, if message, button and toolbar exist but the TextInputLayout does
                // not, id stays 2131364284 and that name goes into the exception.
                var id = 2131364268
                val message = ViewBindings.findChildViewById<View>(view, 2131364268) as MaterialTextView?
                if (message != null) {
                    id = 2131364281
                    val button = ViewBindings.findChildViewById<View>(view, 2131364281) as MaterialButton?
                    if (button != null) {
                        id = 2131364282
                        val toolbar = ViewBindings.findChildViewById<View>(view, 2131364282) as MaterialToolbar?
                        if (toolbar != null) {
                            id = 2131364284
                            val layout = ViewBindings.findChildViewById<View>(view, 2131364284) as TextInputLayout?
                            if (layout != null) {
                                id = 2131364322
                                val input = ViewBindings.findChildViewById<View>(view, 2131364322)
                                    as TextInputEditTextAutofillTypeNone?
                                if (input != null) {
                                    id = 2131364323
                                    // This view is checked for presence only, and the binding does
                                    // not receive it.
                                    if (ViewBindings.findChildViewById<View>(view, 2131364323) as TextView? != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // children are found, so another root type fails with
                                        // ClassCastException.
                                        return ProfileBinding(
                                            view as ConstraintLayout, message, button, toolbar, layout, input
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup, with id naming the first missing view.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            else -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                // This branch uses the same scheme as kind 1: if the first text view is found but
                // the button is missing, id stays 2131363679.
                var id = 2131363309
                if (ViewBindings.findChildViewById<View>(view, 2131363309) as MaterialTextView? != null) {
                    id = 2131363679
                    val button = ViewBindings.findChildViewById<View>(view, 2131363679) as MaterialButton?
                    if (button != null) {
                        id = 2131363680
                        val closeButton = ViewBindings.findChildViewById<View>(view, 2131363680) as ImageButton?
                        if (closeButton != null) {
                            id = 2131363681
                            // The scroll view and the text view checked first must exist, but
                            // neither is passed to ButtonsLayoutBinding.
                            if (ViewBindings.findChildViewById<View>(view, 2131363681) as NestedScrollView? != null) {
                                id = 2131363682
                                val secondButton = ViewBindings.findChildViewById<View>(view, 2131363682) as MaterialButton?
                                if (secondButton != null) {
                                    // The root cast happens here, after every lookup has
                                    // succeeded.
                                    return ButtonsLayoutBinding(
                                        view as ConstraintLayout, button, closeButton, secondButton
                                    )
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup in this branch.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}

/*
 * Kind 0 maps an ErrorReason to a pair of confirmation error and status code; any other kind
 * builds an InputFormBinding from a fragment's view. The binding path looks up each required child
 * in a fixed order and stops at the first missing one. It then reports that view's resource name
 * in a NullPointerException. A full set of views returns early, so the throw at the end runs only
 * on failure.
 */
package app.login

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding2.InputFormBinding
import app.error.ConfirmationErrorMapper
import android.view.View
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.entity.ErrorReason

class ErrorAndBindingLambda(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // This gives the same pair that ConfirmationErrorPairMapper and ErrorReasonMapper
                // produce.
                val session = p1 as ErrorReason
                Pair(ConfirmationErrorMapper.map(session), session.statusCode)
            }

            else -> {
                val fragment = p1 as Fragment
                // requireView throws IllegalStateException when the fragment has no view, so this
                // branch only works while the fragment's view exists.
                val view = fragment.requireView()
                // The root is cast before any lookup, so a root that is not a ConstraintLayout
                // fails with ClassCastException rather than with the missing-view message.
                val root = view as ConstraintLayout
                // id is set before each lookup so that on failure it holds the first missing view;
                // for example, with button and toolbar found but no TextInputLayout, it stays
                // 2131362579.
                var id = 2131362577
                val button = ViewBindings.findChildViewById<View>(view, 2131362577) as MaterialButton?
                if (button != null) {
                    id = 2131362578
                    val toolbar = ViewBindings.findChildViewById<View>(view, 2131362578) as MaterialToolbar?
                    if (toolbar != null) {
                        id = 2131362579
                        val layout = ViewBindings.findChildViewById<View>(view, 2131362579) as TextInputLayout?
                        if (layout != null) {
                            id = 2131362580
                            val text = ViewBindings.findChildViewById<View>(view, 2131362580) as TextInputEditText?
                            if (text != null) {
                                id = 2131362585
                                // This view must exist, but it is not passed to the binding.
                                if (ViewBindings.findChildViewById<View>(view, 2131362585) as AppCompatTextView? != null) {
                                    id = 2131362609
                                    val title = ViewBindings.findChildViewById<View>(view, 2131362609) as MaterialTextView?
                                    if (title != null) {
                                        id = 2131362611
                                        val animation = ViewBindings.findChildViewById<View>(view, 2131362611)
                                            as LottieAnimationView?
                                        if (animation != null) {
                                            id = 2131362947
                                            val list = ViewBindings.findChildViewById<View>(view, 2131362947) as RecyclerView?
                                            if (list != null) {
                                                // The root view is passed as both of the first two
                                                // arguments.
                                                return InputFormBinding(
                                                    root, root, button, toolbar, layout, text, title, animation, list
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the recorded
                // id into the name shown in the message.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}

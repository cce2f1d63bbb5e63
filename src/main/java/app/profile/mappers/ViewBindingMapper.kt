/*
 * Maps values by an integer kind and builds an ActionDialogBinding from a fragment's view. The
 * private extension checks five required children in a fixed order, passes the root and three of
 * them to the binding, and throws naming the first one missing.
 */
package app.profile.mappers

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.error.ConfirmationErrorMapper
import app.profile.binding.ActionDialogBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.R

// kind selects the mapping: 0 maps an error reason, 1 binds the success screen view, any other value ignores its input
class ViewBindingMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            // An input of the wrong type fails here with ClassCastException instead of giving a
            // failure value.
            val reason = o as ErrorReason
            Pair(ConfirmationErrorMapper.map(reason), reason.statusCode)
        }
        // Needs the fragment's view to exist; requireView throws if it does not.
        1 -> (o as Fragment).viewBinding
        else -> Unit
    }
}

private val Fragment.viewBinding: ActionDialogBinding
    get() {
        val view = requireView()
        // id always holds the id searched last, so the error message names the child that was
        // missing.
        var id = R.id.actionDialogContainer
        // The container and the guideline are only checked for presence and never passed to the
        // binding.
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
            id = R.id.actionDialogMessage
            val findViewById = ViewBindings.findChildViewById<TextView>(view, id)
            if (findViewById != null) {
                id = R.id.actionDialogGuideline
                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                    id = R.id.actionDialogPositiveButton
                    val findViewById3 = ViewBindings.findChildViewById<MaterialButton>(view, id)
                    if (findViewById3 != null) {
                        id = R.id.actionDialogTitle
                        val findViewById4 = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (findViewById4 != null) {
                            // The root must be a ConstraintLayout, or this cast throws.
                            return ActionDialogBinding(view as ConstraintLayout, findViewById, findViewById3, findViewById4)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

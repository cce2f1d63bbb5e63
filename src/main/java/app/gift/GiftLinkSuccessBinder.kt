/*
 * Builds a view binding from a fragment's view when type is 0 and returns Unit for any other type.
 * It looks up five child views in a fixed order and fails fast, naming the first one that is
 * absent. Only the root view, the title and the action button are handed to CaptionButtonBinding.
 * The close icon, description and copy action are checked for presence only.
 */
package app.gift

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import ru.briverio.lorvarix.R
import app.binding2.CaptionButtonBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class GiftLinkSuccessBinder(
    private val type: Int,
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any = when (type) {
        0 -> (input as Fragment).let { fragment ->
            val view = fragment.requireView()
            // Id of the first required view that is not found
            var missingId = R.id.ivClose
            // Each successful lookup moves missingId to the next view before testing it. For
            // example, if ivClose and tvTitle exist but tvDescription does not, the exception
            // names tvDescription.
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivClose) != null) {
                missingId = R.id.tvTitle
                val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvTitle)
                if (title != null) {
                    missingId = R.id.tvDescription
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvDescription) != null) {
                        missingId = R.id.btnAction
                        val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnAction)
                        if (button != null) {
                            missingId = R.id.actionCopy
                            if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.actionCopy) != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException here.
                                return@let CaptionButtonBinding(
                                    view as ConstraintLayout,
                                    title,
                                    button,
                                )
                            }
                        }
                    }
                }
            }
            // Every failed check in the chain ends here. getResourceName turns the stored id into
            // its full resource name for the message.
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
        // Text callback of the sign-in screen; nothing to do
        else -> Unit
    }
}

/*
 * Builds a view binding for a fragment's existing view by looking up each required child by id,
 * failing with a NullPointerException that names the first child not found. Kind 0 produces
 * ConstraintTextButtonAltBinding and kind 1 ServiceDetailsOldBinding. Any other kind returns Unit
 * instead of a binding. Some children are only checked for presence and are not kept in the
 * binding.
 */
package app.ui.actions

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding2.ServiceDetailsOldBinding
import binding.ConstraintTextButtonAltBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView

// Creates the view binding of a fragment's view; [kind] selects the layout.
class PassportViewBinders(
    val kind: Int,
) : (Any) -> Any {

    /**
     * For kinds 0 and 1, it must be a Fragment; requireView throws if the fragment has no view at
     * that moment.
     */
    override fun invoke(it: Any): Any {
        when (kind) {
            0 -> {
                val view = (it as Fragment).requireView()
                // id always holds the child being looked up, moving to the next required id after
                // each success, so a failed lookup reports that child.
                var id = 2131362757
                // The text view, guideline and image view are only checked to exist; the binding
                // keeps just the root, the text view and the button.
                if (ViewBindings.findChildViewById<TextView>(view, 2131362757) != null) {
                    id = 2131363042
                    if (ViewBindings.findChildViewById<Guideline>(view, 2131363042) != null) {
                        id = 2131363083
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363083) != null) {
                            id = 2131363195
                            val textView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363195)
                            if (textView != null) {
                                id = 2131364782
                                val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131364782)
                                if (button != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type throws ClassCastException.
                                    return ConstraintTextButtonAltBinding(view as ConstraintLayout, textView, button)
                                }
                            }
                        }
                    }
                }
                // For example, if the guideline lookup fails, id still holds the guideline's id,
                // and the message shows its resource name.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            1 -> {
                val view = (it as Fragment).requireView()
                var id = 2131364719
                // The scroll view only has to be present; the binding keeps the root, the error
                // view and the details view.
                if (ViewBindings.findChildViewById<NestedScrollView>(view, 2131364719) != null) {
                    id = 2131364720
                    val errorView = ViewBindings.findChildViewById<ErrorStateView>(view, 2131364720)
                    if (errorView != null) {
                        id = 2131364721
                        val detailsView = ViewBindings.findChildViewById<ServiceDetailsOldView>(view, 2131364721)
                        if (detailsView != null) {
                            // The root must be a RelativeLayout, or the cast throws.
                            return ServiceDetailsOldBinding(view as RelativeLayout, errorView, detailsView)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> return Unit
        }
    }
}

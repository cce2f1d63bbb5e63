/*
 * Builds view-binding objects from a fragment's inflated view, with the constructor variant
 * choosing the layout. Each branch looks up its required children by resource id in a fixed order.
 * Before each lookup it records the id being looked up, so the first missing child ends the chain
 * and its resource name goes into a NullPointerException. Variant 0 yields a ToolbarLayoutBinding,
 * variant 1 a ConstraintTextButtonBinding, and any other variant returns Unit without touching the
 * argument.
 */
package app.changeemail.ui

import androidx.viewbinding.ViewBindings
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import binding.ConstraintTextButtonBinding
import app.profile.binding.ToolbarLayoutBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class ChangeEmailConfirmationViewBinder(private val variant: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (variant) {
            0 -> {
                val fragment = value as Fragment
                // requireView throws IllegalStateException when the fragment has no view yet, so
                // this must only run after the view is created.
                val view = fragment.requireView()
                // Id of the view being looked up, reported if it is missing
                var id = 2131362432
                // This frame layout is only checked for presence and is not passed to the binding.
                if (ViewBindings.findChildViewById<FrameLayout>(view, 2131362432) != null) {
                    id = 2131362434
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362434)
                    if (toolbar != null) {
                        // The root is cast to LinearLayout, so a layout with another root type
                        // fails with ClassCastException.
                        return ToolbarLayoutBinding(view as LinearLayout, toolbar)
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                val fragment = value as Fragment
                val view = fragment.requireView()
                // Id of the view being looked up, reported if it is missing
                var id = 2131362465
                // Of the five required children, only the message text view and the button reach
                // the binding; the others are checked for presence only.
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362465) != null) {
                    id = 2131362757
                    if (ViewBindings.findChildViewById<TextView>(view, 2131362757) != null) {
                        id = 2131363195
                        val messageView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363195)
                        if (messageView != null) {
                            id = 2131364558
                            if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131364558) != null) {
                                id = 2131364782
                                val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131364782)
                                if (button != null) {
                                    return ConstraintTextButtonBinding(view as ConstraintLayout, messageView, button)
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> Unit
        }
    }
}

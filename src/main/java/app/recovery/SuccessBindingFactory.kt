/*
 * Builds an ActionButtonBinding from a fragment's inflated view by checking five child views by
 * ID. Nested let and elvis steps stop at the first view that is absent, and the error names that
 * view's resource, so a layout missing any of them fails at once rather than later.
 */
package app.recovery

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ui.binding2.ActionButtonBinding
import androidx.viewbinding.ViewBindings

class SuccessBindingFactory : Function1<Fragment, ActionButtonBinding> {
    /**
     * Only the root and the button are kept in the binding; the other three lookups only check
     * that those views exist. The root must be a ConstraintLayout, or the cast throws
     * ClassCastException.
     */
    override fun invoke(fragment: Fragment): ActionButtonBinding {
        // requireView throws IllegalStateException when called before the view is created or after
        // it is destroyed.
        val rootView = fragment.requireView()
        // Returns the binding when every view is present, otherwise yields the ID of the first missing view.
        val i = ViewBindings.findChildViewById<AppCompatImageView>(rootView, 2131362465)?.let { ivSuccess ->
            ViewBindings.findChildViewById<Guideline>(rootView, 2131362467)?.let { guideTop ->
                ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131362469)?.let { tvTitle ->
                    ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131362804)?.let { tvText ->
                        ViewBindings.findChildViewById<MaterialButton>(rootView, 2131363559)?.let { btnContinue ->
                            return ActionButtonBinding(
                                rootView as ConstraintLayout,
                                btnContinue
                            )
                        } ?: 2131363559
                    } ?: 2131362804
                } ?: 2131362469
            } ?: 2131362467
        } ?: 2131362465
        // Reached only when a lookup returned null, with i set to that view's ID.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(i)}")
    }
}

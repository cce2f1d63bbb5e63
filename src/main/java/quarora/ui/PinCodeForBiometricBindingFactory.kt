/*
 * Builds the view binding for the PIN-code screen from a fragment's existing view. Five child
 * views are looked up in turn, each only if the one before it was found, and the toolbar child is
 * bound through its own binding class. When every lookup succeeds, the root, cast to
 * ConstraintLayout, and the found views go into the binding. Otherwise a NullPointerException
 * names the first missing view.
 */
package quarora.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.profile.binding.KeyboardScreenBinding
import app.profile.binding.ToolbarImageBinding
import com.google.android.material.textview.MaterialTextView
import ru.briverio.pinkeyboard.KeyboardView

class PinCodeForBiometricBindingFactory : (Fragment) -> KeyboardScreenBinding {

    override fun invoke(fragment: Fragment): KeyboardScreenBinding {
        // requireView throws IllegalStateException if the fragment has no view yet, so this must
        // run after the view is created.
        val view = fragment.requireView()
        // Id of the view being looked up; reported if that view is missing
        var id = 2131362828
        val enterPinCodeTitle = ViewBindings.findChildViewById<android.view.View>(view, 2131362828) as MaterialTextView?
        if (enterPinCodeTitle != null) {
            id = 2131363807
            val errorText = ViewBindings.findChildViewById<android.view.View>(view, 2131363807) as MaterialTextView?
            if (errorText != null) {
                id = 2131363808
                val secondaryText = ViewBindings.findChildViewById<android.view.View>(view, 2131363808) as MaterialTextView?
                if (secondaryText != null) {
                    id = 2131363809
                    val keyboardView = ViewBindings.findChildViewById<android.view.View>(view, 2131363809) as KeyboardView?
                    if (keyboardView != null) {
                        id = 2131363810
                        val toolbarView = ViewBindings.findChildViewById<android.view.View>(view, 2131363810)
                        if (toolbarView != null) {
                            val toolbar = ToolbarImageBinding.bind(toolbarView)
                            return KeyboardScreenBinding(
                                view as ConstraintLayout,
                                enterPinCodeTitle,
                                errorText,
                                secondaryText,
                                keyboardView,
                                toolbar
                            )
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed. If the error text is missing, for example, it
        // holds the second id, and that resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}

/*
 * Builds a TwoPaneFormBinding from a fragment's existing view by looking up five children by
 * resource id. Each lookup fails fast with a NullPointerException that names the missing resource,
 * so a layout that lacks any of these views breaks at bind time rather than later. The root view
 * is cast to ConstraintLayout and passed as both of the first two constructor arguments. One
 * looked-up text view is only checked for presence and is not kept in the binding.
 */
package app.changephone

import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.profile.binding.TwoPaneFormBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone

class ChangePhoneBinder : Function1<Fragment, TwoPaneFormBinding> {
    override fun invoke(fragment: Fragment): TwoPaneFormBinding {
        // requireView throws if the fragment has no view yet, so this binder must run only after
        // the fragment's view exists.
        val view = fragment.requireView()
        val constraintLayout = view as ConstraintLayout
        val nextButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362447) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131362447)))
        ViewBindings.findChildViewById<MaterialTextView>(view, 2131362448) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131362448)))
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362449) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131362449)))
        val input = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, 2131362450) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131362450)))
        val inputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, 2131362451) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131362451)))
        return TwoPaneFormBinding(
            constraintLayout,
            constraintLayout,
            nextButton,
            toolbar,
            input,
            inputLayout,
        )
    }
}

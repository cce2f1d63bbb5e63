/*
 * Depending on layoutId, either builds a string key for a bank or binds a fragment's view to
 * ButtonToolbarBinding. For the binding, it looks up four child views in a fixed order, each only
 * if the previous one was found. It returns the binding once all four are present.
 */
package app.ui.screens

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import app.binding2.ButtonToolbarBinding
import app.bank.BankUi

class ReissueViewBinder(private val layoutId: Int) : Function1<Any?, Any?> {

    override fun invoke(viewBindingLayout: Any?): Any? {
        when (layoutId) {
            0 -> {
                val bank = viewBindingLayout as BankUi
                // Layout 0 keys a bank by its id with a prefix; for example, id 7 gives
                // "regular_7".
                return "regular_" + bank.id
            }
            else -> {
                val fragment = viewBindingLayout as Fragment
                val requireId = fragment.requireView()

                // id always holds the view currently being checked, so after a failed lookup it
                // names the first missing view.
                var id = 2131364017
                if (ViewBindings.findChildViewById<LinearLayout>(requireId, 2131364017) != null) {
                    id = 2131364019
                    if (ViewBindings.findChildViewById<AppCompatImageView>(requireId, 2131364019) != null) {
                        id = 2131364020
                        val materialButton = ViewBindings.findChildViewById<MaterialButton>(requireId, 2131364020)
                        if (materialButton != null) {
                            id = 2131364021
                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(requireId, 2131364021)
                            if (toolbar != null) {
                                return ButtonToolbarBinding(requireId as ConstraintLayout, materialButton, toolbar)
                            }
                        }
                    }
                }

                // Reached when any of the four lookups fails. The message names that view's
                // resource entry.
                val resourceName = requireId.resources.getResourceName(id)

                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
        }
    }
}

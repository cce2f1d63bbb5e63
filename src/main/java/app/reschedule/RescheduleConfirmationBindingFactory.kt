/*
 * Builds a LinearButtonsBinding from a fragment's view by looking up five child views in a fixed
 * order, failing on the first one that is missing. The root view itself is cast to LinearLayout,
 * so the layout's top view must be one.
 */
package app.reschedule

import androidx.viewbinding.ViewBindings as k_2
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.ui.binding3.LinearButtonsBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class RescheduleConfirmationBindingFactory : (Fragment) -> LinearButtonsBinding {
    override fun invoke(thisRef: Fragment): LinearButtonsBinding {
        val view = thisRef.requireView()
        // id of the view currently being looked up, reported if it is missing
        var id = 2131364153
        // Each lookup runs only if the previous one succeeded, and id is updated just before it,
        // so on failure id names the view that was not found.
        val container = k_2.findChildViewById<android.view.View>(view, 2131364153) as LinearLayout?
        if (container != null) {
            id = 2131364154
            val firstButton = k_2.findChildViewById<android.view.View>(view, 2131364154) as MaterialButton?
            if (firstButton != null) {
                id = 2131364155
                val confirmButton = k_2.findChildViewById<android.view.View>(view, 2131364155) as MaterialButton?
                if (confirmButton != null) {
                    id = 2131364156
                    val firstTextView = k_2.findChildViewById<android.view.View>(view, 2131364156) as MaterialTextView?
                    if (firstTextView != null) {
                        id = 2131364157
                        val secondTextView = k_2.findChildViewById<android.view.View>(view, 2131364157) as MaterialTextView?
                        if (secondTextView != null) {
                            return LinearButtonsBinding(
                                view as LinearLayout,
                                container,
                                firstButton,
                                confirmButton,
                                firstTextView,
                                secondTextView
                            )
                        }
                    }
                }
            }
        }
        // For example, if the container is found but the next view is missing, id still holds
        // 2131364154 here, and that resource's name goes into the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

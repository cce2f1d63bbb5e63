/*
 * Builds the transfer money details view binding from a fragment's root view. It looks up the
 * error state view, then the service details view, and throws with the missing view's resource
 * name if either lookup fails.
 */
package app.transfer.ui2

import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView
import ru.briverio.service.databinding.FragmentTransferMoneyDetailsBinding

class TransferMoneyDetailsBinder : (Fragment) -> FragmentTransferMoneyDetailsBinding {
    override fun invoke(p1: Fragment): FragmentTransferMoneyDetailsBinding {
        // requireView throws IllegalStateException when the fragment has no view yet or its view
        // is gone.
        val view = p1.requireView()
        // Id of the view being looked up, reported if it is missing
        var id = 2131364720
        val errorStateView = ViewBindings.findChildViewById<ErrorStateView>(view, 2131364720)
        if (errorStateView != null) {
            // The id moves on before each lookup, so the exception names the view that failed. For
            // example, if the error view exists but the details view does not, the message names
            // the second id.
            id = 2131364721
            val serviceDetailsView = ViewBindings.findChildViewById<ServiceDetailsView>(view, 2131364721)
            if (serviceDetailsView != null) {
                // The root must be a RelativeLayout, or this cast throws ClassCastException.
                return FragmentTransferMoneyDetailsBinding(view as RelativeLayout, errorStateView, serviceDetailsView)
            }
        }

        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}

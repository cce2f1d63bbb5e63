/*
 * Handles a click by flipping the expanded state of the additional services section. The
 * visibility of the second row is taken as the current state.
 */
package app.service.details

import android.view.View
import androidx.core.view.isVisible
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView

internal class AdditionalServicesToggleListener(
    private val detailsView: ServiceDetailsView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val isExpanded = detailsView.binding.secondRow.isVisible
        detailsView.setAdditionalServicesExpanded(!isExpanded)
    }
}

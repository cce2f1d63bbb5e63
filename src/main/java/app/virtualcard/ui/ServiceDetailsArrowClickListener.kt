package app.virtualcard.ui

import android.view.View
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView

/**
 * Merged click listeners; kind 2 is the info arrow of ServiceDetailsView's notification option.
 */
class ServiceDetailsArrowClickListener(private val kind: Int, private val receiver: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> (receiver as ServiceDetailsView).serviceDetailsViewListener?.onBack()
        }
    }
}

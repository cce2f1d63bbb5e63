package listeners

import android.view.View
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView

/**
 * Merged click listeners of ServiceDetailsOldView; kind 1 is the info arrow of its notification option.
 */
class OldViewClickListener(private val view: ServiceDetailsOldView, private val kind: Int) : View.OnClickListener {
    override fun onClick(clicked: View) {
        when (kind) {
            1 -> view.serviceDetailsViewListener?.onBack()
        }
    }
}

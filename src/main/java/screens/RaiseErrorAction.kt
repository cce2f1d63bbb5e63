package screens

import androidx.lifecycle.Observer
import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showToast

/** Observer of the reschedule screen's errors (kind 1): the error's title as a toast. */
class RaiseErrorAction(private val kind: Int, private val fragment: ReschedulePaymentFragment) : Observer<ErrorReason> {
    override fun onChanged(value: ErrorReason) {
        fragment.requireContext().showToast(value.title)
    }
}

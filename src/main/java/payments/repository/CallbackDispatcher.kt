package payments.repository

import androidx.lifecycle.Observer
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.entity.ErrorReason

/** Kind 2: a failed request of the sign-up e-mail confirmation screen shown as the fragment's error. */
class CallbackDispatcher(val kind: Int, private val fragment: BaseFragment) : Observer<ErrorReason> {
    override fun onChanged(value: ErrorReason) = fragment.showError(value)
}

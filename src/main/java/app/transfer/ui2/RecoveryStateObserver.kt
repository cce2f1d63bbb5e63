package app.transfer.ui2

import androidx.lifecycle.Observer
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryViewModel

/**
 * Observers merged in one class, chosen by kind; target must be the type its kind casts to. Kind 2,
 * the one a file constructs, is the passport recovery's state: loading shows on the button, Ready
 * and Idle both clear it and only Ready enables the button.
 */
class RecoveryStateObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> {
                val fragment = target as PassportRecoveryFragment
                val state = value as PassportRecoveryViewModel.RecoveryState
                if (state == PassportRecoveryViewModel.RecoveryState.LoadingState) {
                    fragment.binding.button.showButtonLoading()
                } else {
                    fragment.binding.button.resetButtonProgress(2132017152)
                    fragment.binding.button.isEnabled = state == PassportRecoveryViewModel.RecoveryState.ReadyState
                }
            }
        }
    }
}

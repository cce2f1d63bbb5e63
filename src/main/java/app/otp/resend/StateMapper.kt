package app.otp.resend

import androidx.lifecycle.Observer
import Ui.BaseEmailRecoveryFragment
import Ui.BaseEmailRecoveryViewModel

/**
 * Observers merged in one class, chosen by kind; target must be the type its kind casts to. Kind 1,
 * the one a file constructs, draws the e-mail recovery form's state: the fields, and the Next
 * button enabled only for valid content.
 */
class StateMapper(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                val fragment = target as BaseEmailRecoveryFragment
                when (val state = value as BaseEmailRecoveryViewModel.ViewState) {
                    is BaseEmailRecoveryViewModel.ViewState.ContentState -> {
                        fragment.renderState(state.data.value)
                        fragment.binding.signInNoAccessToPhoneNextMaterialButton.isEnabled = state.data.valid
                    }
                    is BaseEmailRecoveryViewModel.ViewState.LoadingState -> {
                        fragment.renderState(state.data.value)
                        fragment.binding.signInNoAccessToPhoneNextMaterialButton.isEnabled = false
                    }
                }
            }
        }
    }
}

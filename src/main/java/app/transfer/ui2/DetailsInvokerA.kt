package app.transfer.ui2

import androidx.lifecycle.Observer
import app.login.ui.BaseViewModel
import app.login.ui.BiometricPinFragment

/** Observer of the PIN screens' events; kind 1 hands them to the BiometricPinFragment target. */
internal class DetailsInvokerA(private val kind: Int, private val target: Any?) : Observer<BaseViewModel.Event> {
    override fun onChanged(value: BaseViewModel.Event) {
        val f = target as BiometricPinFragment
        when (value) {
            is BaseViewModel.Event.BiometricSetupRequested -> f.onBiometricSetup()
            is BaseViewModel.Event.PinCleared -> f.onPinCleared()
            is BaseViewModel.Event.PinSubmitted -> f.onPinSubmitted(value.pin)
        }
    }
}

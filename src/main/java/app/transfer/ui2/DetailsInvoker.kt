/*
 * Bundles four unrelated callbacks behind one function type; the kind given at construction fixes
 * the branch every call takes. Kind 0 maps a loan offer to transfer details, kind 1 routes PIN
 * events to the biometric fragment, kind 2 drives the passport continue button from recovery
 * state, and any other kind stores a validated first name.
 */
package app.transfer.ui2

import app.login.ui.BaseViewModel
import app.login.ui.BiometricPinFragment
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryViewModel
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import brareNo.LoanOffer

// Lambda group: `kind` selects which merged lambda body runs against `target`.
internal class DetailsInvoker(
    private val kind: Int,
    private val target: Any?,
) : (Any?) -> Any? {
    /**
     * Target and argument are cast without checks, so pairing a kind with the wrong target or
     * argument type throws ClassCastException when the callback is invoked.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> { val vm = target as TransferMoneyDetailsViewModel; val offer = argument as LoanOffer; return vm.toServiceDetail(offer) }
            1 -> { val f = target as BiometricPinFragment; val ev = argument as BaseViewModel.Event; when (ev) { is BaseViewModel.Event.BiometricSetupRequested -> f.onBiometricSetup(); is BaseViewModel.Event.PinCleared -> f.onPinCleared(); is BaseViewModel.Event.PinSubmitted -> f.onPinSubmitted(ev.pin) } ; return Unit }
            // Ready and Idle both stop the spinner and restore the continue label; only Ready
            // enables the button, while Idle leaves it disabled.
            2 -> { val f = target as PassportRecoveryFragment; val state = argument as PassportRecoveryViewModel.RecoveryState; when (state) { is PassportRecoveryViewModel.RecoveryState.LoadingState -> { val btn = f.binding.passportMaterialButton; btn.showButtonLoading() }; is PassportRecoveryViewModel.RecoveryState.ReadyState -> { val btn = f.binding.passportMaterialButton; btn.resetButtonProgress(R.string.continue_button); f.binding.passportMaterialButton.isEnabled = true }; is PassportRecoveryViewModel.RecoveryState.IdleState -> { val btn = f.binding.passportMaterialButton; btn.resetButtonProgress(R.string.continue_button); f.binding.passportMaterialButton.isEnabled = false } } ; return Unit }
            else -> { val f = target as RegistrationFragment; val text = argument as String; val viewModel = f.viewModel; viewModel.formState.firstName.value = text.trim(); viewModel.formState.firstName.error = viewModel.validateName(text); viewModel.updateState(); return Unit }
        }
    }
}

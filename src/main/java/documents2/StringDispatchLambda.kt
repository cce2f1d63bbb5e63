/*
 * Another arity-keyed one-argument function. Arity 0 opens the chosen DocumentType through the
 * dialog's view model. Arity 1 resets a pin code screen and navigates. Arity 2 reports whether a
 * month/year string is invalid. Any other arity stores a trimmed last name with its validation
 * error.
 */
package documents2

import app.documents.DocumentType
import navdirections.ActionDirections
import app.navigation.NavigationCommand
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.profile.settings.pincodeForBiometric.PinCodeForBiometricState
import ru.briverio.profile.settings.pincodeForBiometric.PinCodeForBiometricViewModel
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel

public class StringDispatchLambda(public val arity: Int, public val owner: Any) : (Any?) -> Any? {
    public override fun invoke(value: Any?): Any? {
        when (arity) {
            // viewModelLazy.value is read on each call, so the view model is created on first use
            // if it does not exist yet.
            0 -> {
                ((owner as DocumentsDialogFragment2).viewModelLazy.value as DocumentsViewModel).openDocument(value as DocumentType)
                return Unit
            }
            1 -> {
                val viewModel = owner as PinCodeForBiometricViewModel
                viewModel.state.j(PinCodeForBiometricState.Idle)
                viewModel.completed.j(true)
                viewModel.navigator.navigate(NavigationCommand.To(ActionDirections(2131362033)))
                return Unit
            }
            // Returns true when isValidMonthYear rejects the text, so the result is an error flag,
            // not a validity flag.
            2 -> return !(owner as OldTransferMoneyViewModel).isValidMonthYear(value as String)
            else -> {
                // The stored last name is trimmed, but validate receives the untrimmed text;
                // updateState runs after both the value and the error are set.
                val text = value as String
                val viewModel = (owner as EuropeRegistrationFragment).viewModel
                viewModel.form.lastName.value = text.trim()
                viewModel.form.lastName.error = viewModel.validate(text)
                viewModel.updateState()
                return Unit
            }
        }
    }
}

/*
 * Switches on kind between two callbacks. Kind 0 unpacks an Either result of pin creation. Any
 * other kind renders a ChangeEPinState onto a text-and-button binding, using the success
 * fragment's string resources.
 */
package app.callbacks2

import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeViewModel
import ru.briverio.service.virtualCard.presentation.ePin.ChangeEPinSuccessFragment
import ru.briverio.service.virtualCard.presentation.ePin.ChangeEPinViewModel
import core.result.Either
import app.binding2.ConstraintTextButtonBinding

class EitherErrorLambda(val first: Any, val kind: Int, val second: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val viewModel = first as CreatePinCodeViewModel
            // Both fold handlers share the view model. CreatePinCodeResultLambda sets the Error
            // state from an Outcome title. SavePublicKeyLambda with kind 0 stores the encrypted
            // key and turns on loading.
            val key = second as String
            (p1 as Either<*, *>).fold(
                CreatePinCodeResultLambda(viewModel),
                SavePublicKeyLambda(viewModel, 0, key),
            )
            Unit
        }
        else -> {
            val binding = first as ConstraintTextButtonBinding
            val fragment = second as ChangeEPinSuccessFragment
            val state = p1 as ChangeEPinViewModel.ChangeEPinState
            // Idle and Loading leave the title as it is. For Failure, a null message is formatted
            // as an empty string.
            when (state) {
                is ChangeEPinViewModel.ChangeEPinState.Idle,
                ChangeEPinViewModel.ChangeEPinState.Loading,
                -> {}
                is ChangeEPinViewModel.ChangeEPinState.Failure -> binding.titleText.text = fragment.getString(2132017494, state.message ?: "")
            }
            Unit
        }
    }
}

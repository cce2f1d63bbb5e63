/*
 * Turns a failed result into the Error state of the pin-code view model, using the title of the
 * Outcome held as the pair's first element.
 */
package app.callbacks2

import app.store.Outcome
import kotlin.Pair
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeViewModel

class CreatePinCodeResultLambda(viewModel: CreatePinCodeViewModel) : Function1<Any?, Any?> {
    val viewModel: CreatePinCodeViewModel = viewModel

    override fun invoke(p1: Any?) {
        this.viewModel.state.value = CreatePinCodeViewModel.CreatePinCodeState.Error(((p1 as Pair<*, *>).first as Outcome).title)
    }
}

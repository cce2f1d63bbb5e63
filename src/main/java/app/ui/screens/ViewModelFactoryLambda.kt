/*
 * Works as a no-argument lambda whose behaviour depends on arity. Each branch casts receiver to
 * the type that branch needs, and the result depends on the branch: a view model, LiveData, true,
 * or the value of a call.
 */
package app.ui.screens

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import ru.briverio.login.presentation.pincode.updatePinCode.UpdatePinCodeFragment
import ru.briverio.login.presentation.pincode.updatePinCode.PinCodeViewModel
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexViewModel
import ru.briverio.shops.presentation.ShopsViewModel
import app.textinput.actions.TextFieldNode
import selectCity.SelectCityFragment

class ViewModelFactoryLambda(val arity: Int, val receiver: Any)
    : Function0<Any?> {
    /**
     * A receiver of the wrong type for its arity fails with ClassCastException.
     */
    override operator fun invoke(): Any? = when (arity) {
        0 -> (receiver as Function0<Unit>).invoke()
        // Arity 1 calls copy(true) on the text field node's layoutCoordinates and returns true in
        // every case.
        1 -> {
            (receiver as TextFieldNode).layoutCoordinates.copy(true)
            true
        }
        2 -> (receiver as UpdatePinCodeFragment).let {
            val factory = (receiver as UpdatePinCodeFragment).viewModelFactory
            // ViewModelProvider returns the fragment's existing PinCodeViewModel, or creates one
            // with the fragment's factory.
            ViewModelProvider(receiver, factory).get(PinCodeViewModel::class.java)
        }
        // Arity 3 recomputes the pay state whenever any of the four card fields emits, and returns
        // the result as LiveData.
        3 -> (receiver as PayCardTelvaVexViewModel).let { viewModel ->
            val payState = combine(
                viewModel.cardNumber,
                viewModel.expiryDate,
                viewModel.cvc,
                viewModel.cardHolder
            ) { cardNumber, expiryDate, cvc, cardHolder ->
                viewModel.createPayState(cardNumber, expiryDate, cvc, cardHolder)
            }
            flow { emitAll(payState) }.asLiveData()
        }
        else -> (receiver as SelectCityFragment).let {
            // A parent fragment, when there is one, becomes the owner, so ShopsViewModel is shared
            // at that level. Without a parent, the view model belongs to this fragment.
            val owner = it.parentFragment ?: it
            val factory = (receiver as SelectCityFragment).viewModelFactory
            ViewModelProvider(owner, factory).get(ShopsViewModel::class.java)
        }
    }

}

/*
 * Callback that forwards each name string it receives to onNameChanged of the fragment's view
 * model, inside a coroutine launched on viewModelScope.
 */
package paymentcard2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexFragment

internal class CardNameCallback(
    private val fragment: PayCardTelvaVexFragment
) : (String) -> Unit {

    override fun invoke(name: String) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.onNameChanged(name)
        }
    }
}

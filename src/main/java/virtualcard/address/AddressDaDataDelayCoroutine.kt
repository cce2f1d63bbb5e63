/*
 * Waits 700 ms, then asks the view model's use case for address suggestions for the query; the
 * first fold branch does nothing, and the second stores the result in addressSuggestions.
 */
package virtualcard.address

import kotlinx.coroutines.delay
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressViewModel

class AddressDaDataDelayCoroutine(
    private val viewModel: CreateVirtualCardGetAddressViewModel,
    private val query: String,
) {
    suspend fun execute() {
        delay(700)
        viewModel.vm.virtualCardUseCase.getAddressSuggestions(query).fold({
        }, {
            viewModel.addressSuggestions = it
        })
    }
}

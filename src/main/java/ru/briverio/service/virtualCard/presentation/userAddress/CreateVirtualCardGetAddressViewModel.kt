/*
 * Backs the address screen with two LiveData streams. addressStateLiveData carries the outcome of
 * sending an address to the repository, and addressLiveData carries lists of ProfileItem
 * suggestions. Every request runs in viewModelScope, so all of them are cancelled when the view
 * model is cleared, and results are delivered with postValue. Only searchAddress keeps its Job, so
 * only its requests replace one another. Calls to getAddressDaData and postAddressDaData can
 * overlap and finish in any order.
 */
package ru.briverio.service.virtualCard.presentation.userAddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import app.provider.notify.VirtualCardUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.ProfileItem
import app.navigation.Navigator

class CreateVirtualCardGetAddressViewModel(val navigator: Navigator, private val virtualCardUseCase: VirtualCardUseCase) : BaseViewModel() {

    val addressLiveData: MutableLiveData<List<ProfileItem>> = MutableLiveData()

    val addressStateLiveData: MutableLiveData<AddressState> = MutableLiveData()

    /**
     * Null until the first search; holds only the most recent search request.
     */
    private var addressJob: Job? = null

    // Restarts the pending address request on every text change
    fun searchAddress(address: String) {
        addressJob?.cancel()
        // The job runs the request directly, so cancelling it stops the previous request.
        addressJob = viewModelScope.launch {
            val result = virtualCardUseCase.virtualCardRepository.saveUserAddress(address)
            // A failure becomes ErrorState carrying its toString text; a success becomes
            // IdleState. If several values are posted before the main thread runs, observers see
            // only the last one.
            result.fold(
                { addressStateLiveData.postValue(AddressState.ErrorState(it.toString())) },
                { addressStateLiveData.postValue(AddressState.IdleState) }
            )
        }
    }

    fun getAddressDaData(address: String) {
        viewModelScope.launch {
            val addressMaybeError = virtualCardUseCase.virtualCardRepository.getCardByNumber(address)
            // Failures are dropped, so the suggestion list keeps its previous value.
            addressMaybeError.fold(
                {},
                {
                    addressLiveData.postValue(it)
                }
            )
        }
    }

    fun postAddressDaData(address: String) {
        viewModelScope.launch {
            val result = virtualCardUseCase.virtualCardRepository.saveUserAddress(address)
            result.fold(
                { addressStateLiveData.postValue(AddressState.ErrorState(it.toString())) },
                { addressStateLiveData.postValue(AddressState.IdleState) }
            )
        }
    }

    /**
     * Sealed, so the fragment's `is` checks work against a closed set of states.
     */
    sealed class AddressState {

        object LoadingState : AddressState()
        object IdleState : AddressState()
        class ErrorState(val massage: String) : AddressState()
    }
}

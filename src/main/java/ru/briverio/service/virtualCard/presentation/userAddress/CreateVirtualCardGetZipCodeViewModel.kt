package ru.briverio.service.virtualCard.presentation.userAddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.notify.VirtualCardUseCase
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.launch

/** The zip code step after the address step: the address is saved with its zip code. */
class CreateVirtualCardGetZipCodeViewModel(private val virtualCardUseCase: VirtualCardUseCase) : BaseViewModel() {

    val zipCodeStateLiveData: MutableLiveData<ZipCodeState> = MutableLiveData(ZipCodeState.IdleState)

    fun saveAddress(address: String, zipCode: String) {
        zipCodeStateLiveData.value = ZipCodeState.LoadingState
        viewModelScope.launch {
            virtualCardUseCase.virtualCardRepository.saveUserAddress("$zipCode, $address").fold(
                { zipCodeStateLiveData.value = ZipCodeState.ErrorState(it.message()) },
                { zipCodeStateLiveData.value = ZipCodeState.SavedState }
            )
        }
    }

    sealed class ZipCodeState {
        object IdleState : ZipCodeState()
        object LoadingState : ZipCodeState()
        object SavedState : ZipCodeState()
        class ErrorState(val message: String) : ZipCodeState()
    }
}

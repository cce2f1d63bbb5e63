package ru.briverio.service.phone.presentation

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import core.result.Either

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import app.navigation.Navigator

import phone.PhoneFeatureProvider

import ru.briverio.service.home.domain.model.Provider

import app.ui.bridges.BaseViewModel

class PayPhoneViewModel(
    private val sharedPreferences: SharedPreferences,
    private val servicePhoneRepository: PhoneFeatureProvider,
    private val navigator: Navigator
) : BaseViewModel() {

    private val state = MutableStateFlow(Unit)

    init {
        viewModelScope.launch { state.emit(Unit) }
    }

    /**
     * Cold flow, so each collector makes its own getPhoneState call.
     */
    val payPhoneState by lazy {
        // Each new value of state cancels the running load and starts a fresh one.
        state.flatMapLatest {
            flow<PayPhoneState> {
                // Loading comes first, so the screen has a state before the repository answers.
                emit(PayPhoneState.Loading)
                emitAll(servicePhoneRepository.getPhoneState().map { result ->
                    when (result) {
                        is Either.Failure -> PayPhoneState.Error()
                        is Either.Success -> PayPhoneState.Content(result.data)
                    }
                })
            }
        }
    }

    sealed class PayPhoneState {
        object Loading : PayPhoneState()
        class Error : PayPhoneState()
        class Content(val providers: List<Provider>) : PayPhoneState()
    }
}

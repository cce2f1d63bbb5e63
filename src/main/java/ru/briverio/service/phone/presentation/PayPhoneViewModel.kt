/*
 * Loads the phone providers for a screen and exposes them as a loading, error or content state.
 * Each Unit on the replaying trigger flow starts a fresh load that emits Loading and then maps
 * every result of phoneState. init sends the first trigger and reload sends the later ones.
 */
package ru.briverio.service.phone.presentation

import android.content.SharedPreferences

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import core.result.Either

import kotlinx.coroutines.flow.MutableSharedFlow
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
    val preferences: SharedPreferences,
    private val servicePhoneRepository: PhoneFeatureProvider,
    val navigator: Navigator
) : BaseViewModel() {

    /**
     * replay = 1 keeps the last trigger, so a collector that starts after init still receives it
     * and loads.
     */
    private val state = MutableSharedFlow<Unit>(replay = 1)

    init {
        viewModelScope.launch { state.emit(Unit) }
    }

    /**
     * Loaded while the screen observes it (the providers of phoneState).
     */
    val payPhoneState by lazy {
        // flatMapLatest cancels a load that is still running when a new trigger arrives, so only
        // the latest load reaches the screen.
        state.flatMapLatest {
            flow<PayPhoneState> {
                emit(PayPhoneState.Loading)
                emitAll(servicePhoneRepository.phoneState.map { result ->
                    when (result) {
                        is Either.Failure -> PayPhoneState.Error()
                        is Either.Success -> PayPhoneState.Content(result.data)
                    }
                })
            }
        }.asLiveData()
    }

    /** Loads the providers again (the error view's repeat button). */
    fun reload() {
        viewModelScope.launch { state.emit(Unit) }
    }

    sealed class PayPhoneState {
        object Loading : PayPhoneState()
        class Error : PayPhoneState()
        class Content(val providers: List<Provider>) : PayPhoneState()
    }
}

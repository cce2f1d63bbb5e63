package app.login.ui

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricCipher
import app.common2.LoadCallbacks
import core.result.Either
import core.result.Titled
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason

/**
 * Base of the PIN screens: the keypad hands each full PIN to onPinEntered; a PIN to keep goes to
 * the server through sendPin and, once accepted, is kept encrypted for the biometric prompt.
 */
abstract class BaseViewModel(
    val keyStoreUseCase: BiometricCipher,
    val sharedPreferences: SharedPreferences,
    val sessionUseCase: LoadCallbacks,
) : app.ui.bridges.BaseViewModel() {

    val stateEvents = MutableLiveData<Event>()

    val pinStorage = PinStorage()

    abstract fun onPinEntered(inputString: String)

    open suspend fun sendPin(pinCode: String): Any? = null

    /** Sends the PIN; on success keeps it for the biometric prompt and runs onSaved. */
    fun savePin(pinCode: String, onSaved: () -> Unit) {
        stateEvents.value = Event.BiometricSetupRequested
        viewModelScope.launch {
            when (val result = sendPin(pinCode)) {
                is Either.Failure<*> -> {
                    stateEvents.value = Event.PinSubmitted((result.error as? Titled)?.title.orEmpty())
                }
                else -> {
                    pinStorage.savePin(pinCode)
                    onSaved()
                }
            }
        }
    }

    /** Sends the PIN; onResult gets the failure's reason, or the PIN once the server took it. */
    fun submit(pinCode: String, onResult: (Either<ErrorReason?, String>) -> Unit) {
        stateEvents.value = Event.BiometricSetupRequested
        viewModelScope.launch {
            val result = sendPin(pinCode)
            onResult(if (result is Either.Failure<*>) Either.Failure(result.error as? ErrorReason) else Either.Success(pinCode))
        }
    }

    /** The PIN, encrypted, under "publicCipherKey": what the biometric prompt decrypts. */
    inner class PinStorage {
        fun savePin(pinCode: String) {
            sharedPreferences.edit { putString("publicCipherKey", keyStoreUseCase.encrypt(pinCode)) }
        }
    }

    abstract class Event {
        object BiometricSetupRequested : Event()
        object PinCleared : Event()
        class PinSubmitted(val pin: String) : Event()
    }
}

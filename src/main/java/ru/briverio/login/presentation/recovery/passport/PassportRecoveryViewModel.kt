/*
 * Keeps the captured photos as base64 strings in photos, turns their completeness for the current
 * language into an Idle or Ready state, and submits them through the repository. The fragment
 * replaces photos and then calls updateState; onNextButtonClicked switches to LoadingState and
 * hands the repository result to two handlers built with this view model.
 */
package ru.briverio.login.presentation.recovery.passport

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.changephone.FragmentObserver
import app.login.LoginRepository
import app.login.ui.StateActionHandler
import app.navigation.Navigator
import app.registration.PassportPhotos
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import core.result.fold
import core.storage.LocaleManager
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class PassportRecoveryViewModel(
    val navigator: Navigator,
    val recoverRepository: LoginRepository,
    val multiLanguage: LocaleManager
) : BaseViewModel() {

    /**
     * Replaced whole through copy rather than mutated, and state is recomputed only when
     * updateState is called afterwards.
     */
    var photos = PassportPhotos.EMPTY

    val errors = SingleLiveEvent<ErrorReason>()

    val state = MutableLiveData<RecoveryState>(RecoveryState.IdleState)

    fun updateState() {
        // Recomputed from scratch on every call: a failed read stores null for that photo, and the
        // next call can drop ReadyState back to IdleState.
        state.value = when (photos.isComplete(multiLanguage.getLanguage())) {
            true -> RecoveryState.ReadyState
            false -> RecoveryState.IdleState
        }
    }

    fun onNextButtonClicked() {
        viewModelScope.launch {
            // Set before the suspending signUp call; nothing in this method leaves LoadingState,
            // so the next state comes from the fold handlers or a later updateState.
            state.value = RecoveryState.LoadingState
            recoverRepository
                .signUp(photos)
                .fold(
                    FragmentObserver(1, this@PassportRecoveryViewModel),
                    StateActionHandler(1, this@PassportRecoveryViewModel)
                )
        }
    }

    sealed class RecoveryState {
        object IdleState : RecoveryState()
        object LoadingState : RecoveryState()
        object ReadyState : RecoveryState()
    }

    companion object {
        /**
         * The whole file is read into an array sized by its length. NO_WRAP yields a single line
         * with no line breaks. A read failure is printed rather than thrown, and null is returned.
         */
        fun encodeFileToBase64(file: File): String? {
            val size = file.length().toInt()
            val bytes = ByteArray(size)
            try {
                BufferedInputStream(FileInputStream(file)).use { buf ->
                    buf.read(bytes, 0, bytes.size)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return null
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }

            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
    }
}

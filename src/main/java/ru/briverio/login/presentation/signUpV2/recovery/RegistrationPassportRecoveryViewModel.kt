/*
 * Holds the passport photos gathered by the recovery fragment and derives the screen's Idle or
 * Ready state from whether they are complete for the current language. It also submits them
 * through the repository's signUp. uiState moves from Idle to Ready as photos arrive, then to
 * Loading while the request runs. The outcome goes to the two handlers passed to fold.
 */
package ru.briverio.login.presentation.signUpV2.recovery

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.LoginRepository
import app.navigation.Navigator
import app.registration.PassportPhotos
import app.result.SuccessHandlerLambda
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import app.ui.screens.ErrorHandlerLambda
import core.storage.LocaleManager
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject

internal class RegistrationPassportRecoveryViewModel @Inject constructor(
    val navigator: Navigator,
    val recoverRepository: LoginRepository,
    val multiLanguage: LocaleManager
) : BaseViewModel() {

    /**
     * The fragment replaces this whole value with copies; updateValidationState has to be called
     * after each replacement.
     */
    var passportPhotos: PassportPhotos = PassportPhotos.EMPTY

    val errorEvents = SingleLiveEvent<ErrorReason>()

    internal val uiState = MutableLiveData<UiState>(UiState.Idle)

    /**
     * Represents the abstract state of a screen.
     *
     * Different types of states for the screen depending on the situation.
     */
    internal sealed class UiState {
        internal object Idle : UiState()

        /**
         * Recovery request in progress.
         */
        internal object Loading : UiState()

        /**
         * Ready to proceed.
         */
        internal object Ready : UiState()
    }

    internal fun updateValidationState() {
        // Completeness is judged against the current language, matching the fragment showing extra
        // cards outside Russian.
        uiState.value = if (passportPhotos.isComplete(multiLanguage.getLanguage())) UiState.Ready else UiState.Idle
    }

    fun onNextButtonClicked() {
        viewModelScope.launch {
            // Loading is set before the suspending call, so the screen reflects the request for as
            // long as it runs.
            uiState.value = UiState.Loading

            recoverRepository.signUp(passportPhotos).fold(
                ErrorHandlerLambda(2, this@RegistrationPassportRecoveryViewModel),
                SuccessHandlerLambda(2, this@RegistrationPassportRecoveryViewModel)
            )
        }
    }

    companion object {
        @JvmStatic
        fun encodeFileToBase64(file: File): String? {
            // The array is sized from file.length() to hold the whole file before encoding.
            val bytesArray = ByteArray(file.length().toInt())

            try {
                BufferedInputStream(FileInputStream(file)).use { fis ->
                    fis.read(bytesArray, 0, bytesArray.size)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return null
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            // NO_WRAP keeps the output on one line; for example, 3 bytes become 4 characters, and
            // 4 bytes become 8 with padding.
            return Base64.encodeToString(bytesArray, Base64.NO_WRAP)
        }
    }
}

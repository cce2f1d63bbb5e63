/*
 * Tracks a passport photo set, the agreement flag and which photo kinds are required, and derives
 * a form state from them for the screen. fetchPassportPhotoList fills the required kinds and marks
 * the form Incomplete. After callers assign passport, validateFields recomputes Complete or
 * Incomplete from the required kinds. onNextButtonClicked moves the form to Checking, submits the
 * photos, and navigates to the result screen with the outcome and isAgreed.
 */
package ru.briverio.passport.presentation

import app.ui.actions.PassportToResultAction
import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import photos.PassportPhotoKind as MissingField
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.navigation.Navigator
import passport.photos.PassportPhotoHandler
import passport.photos.PassportPhotos
import ru.briverio.core.utils.StringProvider

class PassportViewModel(
    private val navigator: Navigator,
    private val passportRepository: PassportPhotoHandler,
    private val stringResolver: StringProvider
) : BaseViewModel() {

    /**
     * Assigned from outside; isFilled reads its three photo fields only when validateFields runs,
     * so validateFields must be called again after each change.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var passport: PassportPhotos = PassportPhotos.EMPTY

    /**
     * Read at call time by navigateToMain and proceedWithConsent, so set it before either runs.
     */
    var isAgreed: Boolean = false

    private val missingFieldsFlow = MutableStateFlow<List<MissingField>>(emptyList())

    val missingFields: StateFlow<List<MissingField>> = missingFieldsFlow

    /**
     * Starts as Checking and stays there if the fetch fails, since only the success branch leaves
     * it.
     */
    private val formStateFlow = MutableStateFlow<FormState>(FormState.Checking)

    val formState: StateFlow<FormState> = formStateFlow

    /**
     * A failed load is ignored; the photo kinds the server asks for become the missing fields.
     */
    suspend fun fetchPassportPhotoList() {
        passportRepository.getKyc().fold(
            { },
            {
                @Suppress("UNCHECKED_CAST")
                missingFieldsFlow.value = it as List<MissingField>
                // Set to Incomplete even if the passport already holds every photo; only
                // validateFields can reach Complete.
                formStateFlow.value = FormState.Incomplete
            }
        )
    }

    fun navigateToMain() {
        // An agreed user goes back one step; otherwise the main activity screen is opened as a new
        // destination.
        when (isAgreed) {
            true -> navigator.navigate(NavigationCommand.Back)

            false -> navigator.navigate(
                NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY)
            )
        }
    }

    fun proceedWithConsent(isSuccess: Boolean) {
        navigator.navigate(
            NavigationCommand.To(
                PassportToResultAction(
                    isSuccess,
                    isAgreed
                )
            )
        )
    }

    // Validate if all required fields are filled
    fun validateFields() {
        formStateFlow.update { currentState ->
            val allFieldsFilled = missingFields.value.run {
                // The isNotEmpty guard matters: with an empty list, all() returns true for zero
                // elements, so without it the form would report Complete before any requirement is
                // known.
                isNotEmpty() && all { field ->
                    isFilled(field)
                }
            }
            if (allFieldsFilled) FormState.Complete else FormState.Incomplete
        }
    }

    /**
     * With no else branch, the compiler needs a case for each kind, and a null or "" photo counts
     * as not filled.
     */
    private fun isFilled(field: MissingField): Boolean = when (field) {
        MissingField.NAME -> passport.passportPhoto.isNullOrEmpty().not()
        MissingField.SELFI -> passport.faceAndPassportPhoto.isNullOrEmpty().not()
        MissingField.ADDRESS -> passport.registrationPhoto.isNullOrEmpty().not()
    }

    fun onNextButtonClicked() {
        // Runs in viewModelScope, so the submission is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            // Neither branch below resets the state, so it stays Checking after navigating to the
            // result.
            formStateFlow.update { FormState.Checking }

            // Both outcomes lead to the same result screen; only the isSuccess flag differs.
            passportRepository.submitPassport(passport)
                .fold(
                    { proceedWithConsent(false) },
                    { proceedWithConsent(true) }
                )
        }
    }

    sealed class FormState {
        object Incomplete : FormState()
        object Checking : FormState()
        object Complete : FormState()
    }

    // Helper to encode file to Base64
    companion object {
        fun encodeFileToBase64(file: File): String? {
            // The buffer is sized from the file length converted to Int. If opening or reading
            // fails, the exception is printed and null is returned.
            val bytes = ByteArray(file.length().toInt())
            try {
                BufferedInputStream(FileInputStream(file)).use { bis ->
                    bis.read(bytes, 0, bytes.size)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return null
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            // NO_WRAP keeps the output on one line, and every 3 input bytes become 4 characters,
            // so a 300-byte file yields 400 characters.
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
    }
}

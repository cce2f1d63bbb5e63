/*
 * Holds an email-plus-confirmation form, validates it on each edit and publishes it through
 * stateLiveData as content or loading. Both change handlers store the trimmed text, set an error
 * tag, then call updateButtonState, which recomputes validity. onNextButtonClicked shows loading,
 * sends the email through the subclass's sendRecoveryRequest, then returns to content on failure
 * or passes the target to the abstract overload. Every state wraps the same mutable formState
 * object.
 */
package Ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import app.form.EmailFormState
import app.form.ValidatedValue
import kotlinx.coroutines.launch
import app.navigation.Navigator
import app.registration.NavigationTarget
import core.result.Either
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.isValidEmail

abstract class BaseEmailRecoveryViewModel(
    val navigator: Navigator,
    val stringResolver: StringProvider
) : BaseViewModel() {
    sealed class ViewState {
        data class ContentState constructor(val data: ValidatedValue<EmailFormState>) : ViewState()
        data class LoadingState constructor(val data: ValidatedValue<EmailFormState>) : ViewState()
    }

    val formState: EmailFormState = EmailFormState()
    /**
     * Validity last emitted, letting updateButtonState skip emissions while validity is unchanged.
     */
    var lastValidState: Boolean = false

    val stateLiveData: MutableLiveData<ViewState> = MutableLiveData(
        ViewState.ContentState(
            ValidatedValue(
                formState,
                false
            )
        )
    )

    val messageLiveData: MutableLiveData<String> = MutableLiveData()

    abstract fun onNextButtonClicked(authScreen: NavigationTarget, email: String)

    /**
     * True only for equal, valid emails with no error tags; any tag or mismatch gives false.
     */
    fun isFormValid(): Boolean {
        return formState.run {
            reEmail.tag == null && email.tag == null
                    && reEmail.value.isValidEmail() && email.value.isValidEmail() && isEmailsMatch()
        }
    }

    fun isEmailsMatch() =
        formState.reEmail.value == formState.email.value

    fun onEmailChanged(email: String, shouldUpdateButtonState: Boolean) {
        formState.email.run {
            value = email.trim()
            tag = if (email.isValidEmail())
                null
            else
                stringResolver.getString(2132017945)
        }
        // A match clears the confirmation's mismatch error, but a mismatch here does not set one.
        if (isEmailsMatch()) {
            formState.reEmail.tag = null
        }
        updateButtonState(shouldUpdateButtonState)
    }

    fun updateButtonState(shouldUpdateButtonState: Boolean) {
        val isFormValid = isFormValid()
        // With false the state is always emitted; with true only on a change, e.g. lastValidState
        // false and the form now valid emits, and a second valid edit does not.
        if (!shouldUpdateButtonState || lastValidState != isFormValid) {
            lastValidState = isFormValid
            stateLiveData.value =
                ViewState.ContentState(
                    ValidatedValue(
                        formState,
                        isFormValid
                    )
                )
        }
    }

    fun onReEmailChanged(email: String, shouldUpdateButtonState: Boolean) {
        formState.reEmail.run {
            value = email.trim()
            // Null for a valid email equal to the first field, the mismatch message when the
            // fields differ, otherwise the invalid-email message; the comparison uses the trimmed
            // value just stored.
            tag = if (email.isValidEmail() && isEmailsMatch())
                null
            else if (!isEmailsMatch())
                stringResolver.getString(2132017948)
            else
                stringResolver.getString(2132017945)
        }
        updateButtonState(shouldUpdateButtonState)
    }

    abstract suspend fun sendRecoveryRequest(email: String): Either<Throwable, NavigationTarget>

    fun onNextButtonClicked() {
        viewModelScope.launch {
            stateLiveData.value =
                ViewState.LoadingState(
                    ValidatedValue(
                        formState,
                        true
                    )
                )
            val email = formState.email.value
            // On failure the form leaves loading for content with the flag still true; on success
            // the target and current email go to the subclass's onNextButtonClicked.
            sendRecoveryRequest(email)
                .fold(
                    fnError = {
                        stateLiveData.value = ViewState.ContentState(ValidatedValue(formState, true))
                    },
                    fnSuccess = { authScreen -> onNextButtonClicked(authScreen, formState.email.value) }
                )
        }
    }
}

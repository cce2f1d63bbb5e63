/*
 * Holds the recovery new-phone form and validates it. Each change handler writes one of
 * formState's two values, sets error tags and calls updateState, which publishes a UiState to the
 * fragment. The form is valid only when both values have eleven digits, carry no error tag and are
 * equal. lastValidState remembers the last published validity, so updateState can skip repeats
 * before a field is finished, and the submit path reuses it to restore the form after the request.
 */
package ru.briverio.login.presentation.recovery

import app.form.PhoneFormState
import app.form.ValidatedValue
import app.login.LoginRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.launch
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.stripNonDigits
import ru.briverio.login.R

class RecoveryNewPhoneViewModel(
    private val authRecoverRepository: LoginRepository,
    private val navigator: Navigator,
    private val stringResolver: StringProvider,
    val navigationController: app.navigation.Navigator,
) : BaseViewModel() {

    /**
     * Both variants carry the same form; Loading tells the view to block input while the request
     * is in flight.
     */
    sealed class UiState {
        class Content(val data: @JvmSuppressWildcards ValidatedValue<PhoneFormState>): UiState()
        class Loading(val data: @JvmSuppressWildcards ValidatedValue<PhoneFormState>): UiState()
    }

    /**
     * Starts false to match the initial Content state published below.
     */
    internal var lastValidState = false

    private val phoneLiveData = MutableLiveData<String>()
    internal val formState = PhoneFormState()

    /**
     * Every emitted state wraps the same formState instance, which the change handlers mutate in
     * place.
     */
    val state = MutableLiveData<UiState>( UiState.Content(ValidatedValue(formState, false)))

    fun isFormValid(): Boolean {
        return with(formState) {
            (rePhone.tag == null && phone.tag == null)
                    && isValidPhone(rePhone.value)
                    && isValidPhone(phone.value)
                    && isPhonesMatch()
        }
    }

    fun isPhonesMatch(): Boolean {
        return with(formState) {
            rePhone.value == phone.value
        }
    }

    /**
     * Writes formState.phone and checks only its length. A mismatch is not reported here, but a
     * match clears a stale no-match tag on rePhone.
     */
    fun onRePhoneChanged(value: String, matchValuesAllow: Boolean) {
        with(formState) {
            phone.value = value
            phone.tag = if (isValidPhone(value)) {
                null
            } else {
                stringResolver.getString(R.string.error_phone)
            }
            if (isPhonesMatch()) {
                this.rePhone.tag = null
            }
            updateState(matchValuesAllow)
        }
    }

    private fun updateState(matchValuesAllow: Boolean) {
        val isFormValid = isFormValid()
        // Unchecked, a change is emitted only when overall validity flips. Once checked, every
        // change emits.
        if (!matchValuesAllow && lastValidState == isFormValid) {
            return
        }
        lastValidState = isFormValid
        state.value = UiState.Content(ValidatedValue(formState, isFormValid))
    }


    fun onPhoneChanged(value: String, matchValuesAllow: Boolean) {
        with(formState) {
            rePhone.value = value.trim()
            // isValidPhone strips non-digits itself, so the trim does not change its result.
            // Example: rePhone 12345678901 against phone 1234567890 gives the no-match message,
            // and two equal ten-digit values give the length message.
            rePhone.tag = if (isValidPhone(value) && isPhonesMatch()) {
                null
            } else {
                if (isPhonesMatch()) {
                    stringResolver.getString(R.string.error_phone)
                } else {
                    stringResolver.getString(R.string.error_phone_no_match)
                }
            }
        }
        updateState(matchValuesAllow)
    }

    fun onNextButtonClicked(number: String) {
        viewModelScope.launch {
            // Loading is built with valid=true; the fragment still disables the button because
            // isLoading is set.
            state.value = UiState.Loading(ValidatedValue(formState, true))

            authRecoverRepository
                .startRecovery(number)
                .fold({
                    // The first fold branch republishes Content using lastValidState rather than
                    // recomputing validity.
                    state.value = UiState.Content(ValidatedValue(formState, lastValidState))
                }, {
                    // The second branch leaves state as Loading and hands off to the next recovery
                    // screen.
                    navigator.openNextRecoveryScreen()
                })
        }
    }

    companion object {
        fun isValidPhone(phone: String): Boolean {
            // Example: "+1 (234) 567-89-01" strips to 12345678901, which has 11 digits and is
            // valid; any other digit count fails.
            return phone.stripNonDigits().length == 11
        }
    }
}

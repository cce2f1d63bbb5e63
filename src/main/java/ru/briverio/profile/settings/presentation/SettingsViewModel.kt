/*
 * Drives the settings screen: each value pushed into stateFlow starts a profile fetch whose
 * results become SettingsState values, exposed as LiveData and reduced to a Boolean for the
 * biometric switch. flatMapLatest cancels the fetch still running for an older value, emits Idle,
 * then maps each repository result to a state. The demo and biometric flags are read from shared
 * preferences at mapping time, so the "biometric_switch" key both drives the switch and fills
 * ProfileDetails.isVerified. Click handlers only send navigation commands, except the biometric
 * handler, which writes preferences directly when switching off.
 */
package ru.briverio.profile.settings.presentation

import android.content.SharedPreferences
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.navigation.ActionOnlyNavDirections
import app.common2.LoadCallbacks
import app.settings.ActionSettingFragmentToPassportFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.message4.MultiLanguageHolder
import app.profile.ProfileDetails
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.di.factories4.ProfileRepository
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.ProfileDomain
import app.ui.bridges.BaseViewModel
import ru.briverio.profile.R

class SettingsViewModel(
    private val profileRepository: ProfileRepository,
    private val profileUiMapper: MultiLanguageHolder,
    val navigator: Navigator,
    val sharedPreferences: SharedPreferences,
    private val sessionUseCase: LoadCallbacks
) : BaseViewModel() {
    // Each new value restarts loading of the settings state
    val stateFlow = MutableStateFlow(0)

    /**
     * MutableStateFlow drops a value equal to the current one, so a reload needs a different
     * number, for example 0 then 1; setting 0 again does nothing. Because settingsState reads this
     * property in its initializer, the lazy value is built while the view model is constructed.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val _settingsStateLiveData by lazy {
        // asLiveData collects this chain only while the LiveData has an active observer.
        stateFlow.flatMapLatest {
            flow<SettingsState> {
                // Idle comes first so observers see the switch off (false) until the fetch
                // delivers a result.
                emit(SettingsState.Idle)
                // Each result becomes ErrorShown on failure, or PhoneShown or ProfileLoaded on
                // success, depending on the demo flag.
                emitAll(profileRepository.fetchProfile().map { it.toSettingsState() })
            }
        }.asLiveData()
    }

    /** The biometric switch: on only for a loaded profile whose biometric login is on. */
    val settingsState = _settingsStateLiveData.map { it is SettingsState.ProfileLoaded && it.profile.isVerified }

    fun onSettingsItemSecondClicked() = navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_settings_to_changePhone)))

    fun onSettingsItemThirdClicked() = navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_settings_to_changeEmail)))

    fun onSettingsItemFourthClicked() = navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_settings_to_changePinCode)))

    fun onSettingsItemSixthClicked() = navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_settings_to_notifications)))

    fun onReschedulePaymentClicked() = navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_settingsFragment_to_reschedulePayment)))

    /** Turning off clears the three biometric flags; turning on goes through the PIN-confirmed screen. */
    fun onBiometricSettingsClicked() {
        // The branch follows the stored flag, not what the switch currently shows.
        if (sharedPreferences.getBoolean("biometric_switch", false)) {
            // All three keys are cleared in one editor; apply writes them asynchronously and
            // nothing here pushes a new value into stateFlow.
            sharedPreferences.edit().putBoolean("biometric_switch", false).putBoolean("biometric", false)
                .putBoolean("fingerprint", false).apply()
        } else {
            navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_settingsFragment_to_touchId)))
        }
    }

    /** The session cleaner drops the session and closes to the login screen. */
    fun logout() = sessionUseCase.onStarted()

    /**
     * The true argument is handed unchanged to the generated directions for the passport screen.
     */
    fun navigateToProfile() {
        navigator.navigate(
            NavigationCommand.To(
                directions = ActionSettingFragmentToPassportFragment(true)
            )
        )
    }


    /**
     * With "demoToken" true only the masked phone survives, e.g. a demo profile yields
     * PhoneShown(maskedPhoneNumber), which settingsState maps to false; otherwise the full details
     * are copied and isVerified takes the stored biometric flag.
     */
    private fun ProfileDomain.toSettingsState(): SettingsState {
        return if (sharedPreferences.getBoolean("demoToken", false)) {
            SettingsState.PhoneShown(
                phone = this.maskedPhoneNumber,
            )
        } else {
            SettingsState.ProfileLoaded(
                profile = ProfileDetails(
                    firstName = this.firstName,
                    fullName = this.fullName,
                    maskedPassport = this.maskedPassport,
                    maskedPhoneNumber = this.maskedPhoneNumber,
                    maskedEmail = this.maskedEmail,
                    pesel = this.pesel,
                    cnp = this.cnp,
                    egn = this.egn,
                    isVerified = sharedPreferences.getBoolean("biometric_switch", false)
                )
            )
        }
    }

    /**
     * Failure carries no detail into the state; its ErrorReason is dropped and ErrorShown is
     * returned.
     */
    private fun Either<ErrorReason, ProfileDomain>.toSettingsState(): SettingsState {
        return when (this) {
            is Either.Failure -> {
                SettingsState.ErrorShown()
            }
            is Either.Success -> {
                data.toSettingsState()
            }
        }
    }

    /**
     * Only ProfileLoaded carries data that settingsState reads; PhoneShown, ErrorShown and Idle
     * all map to false. ErrorShown is a class, so each failure creates a new instance.
     */
    sealed class SettingsState {
        class ProfileLoaded(val profile: ProfileDetails) : SettingsState()
        class PhoneShown(val phone: String) : SettingsState()
        class ErrorShown : SettingsState()
        object Idle : SettingsState()
    }
}

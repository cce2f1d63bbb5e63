/*
 * Turns a loaded ProfileDomain into the profile screen's UI state and sets it on the given
 * MutableLiveData. A demoToken flag in the view model's SharedPreferences decides the path. With
 * the flag set, the domain data is ignored and Idle is set. Otherwise the fields are copied into
 * ProfileDetails together with the stored biometric switch, and Ready is set.
 */
package app.profile.screens

import androidx.lifecycle.MutableLiveData
import app.profile.ProfileDetails
import ru.briverio.core.entity.ProfileDomain
import ru.briverio.profile.main.presentation.ProfileViewModel

class ProfileDomainMapper(
    private val viewModel: ProfileViewModel,
    private val result: MutableLiveData<ProfileViewModel.ProfileUiState>
) : (ProfileDomain) -> Unit {

    override fun invoke(profileDomain: ProfileDomain) {
        val sharedPreferences = viewModel.sharedPreferences
        // Both preference reads default to false, so with no stored keys the Ready path runs with
        // biometrics off.
        val isDemoToken = sharedPreferences.getBoolean("demoToken", false)

        if (isDemoToken) {
            // Demo token path
            result.value = ProfileViewModel.ProfileUiState.Idle
        } else {
            // Biometric state comes from SharedPreferences
            val isBiometricOn = sharedPreferences.getBoolean("biometric_switch", false)

            // Map domain model to UI model
            val details = ProfileDetails(
                profileDomain.firstName,
                profileDomain.fullName,
                profileDomain.maskedPassport,
                profileDomain.maskedPhoneNumber,
                profileDomain.maskedEmail,
                profileDomain.pesel,
                profileDomain.cnp,
                profileDomain.egn,
                isBiometricOn
            )

            // Assigning value rather than calling postValue means invoke must run on the main
            // thread, as LiveData requires.
            result.value = ProfileViewModel.ProfileUiState.Ready(details)
        }
    }
}

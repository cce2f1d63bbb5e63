package app.di.provider

import app.loan2.UserProfileStore
import ru.briverio.core.domain.model.UserProfile

/** Keeps the signed-in phone number in the stored profile (the SMS code screen's savePhoneUseCase). */
class ProfileViewModel(private val profileDataSource: UserProfileStore) {

    fun setPhoneNumber(phoneNumber: String) {
        val profile = profileDataSource.getProfile()
        profileDataSource.saveProfile(profile?.copy(phoneNumber = phoneNumber) ?: UserProfile(phoneNumber))
    }
}

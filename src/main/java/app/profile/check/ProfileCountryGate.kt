package app.profile.check

import app.login.ui.ActionSupplier
import app.common2.FeatureFlags
import logging.Logger
import profile.storage.ProfileStore

class ProfileCountryGate(
     private val profileSource: ProfileStore,
): CountryGate {

    override fun check(action: ActionSupplier) {
        // A missing profile counts as a non "+7" number, so the action still runs
        val canProceed = profileSource
            .profile.takeIf { !FeatureFlags.isEnabled("Always request country") }
            ?.maskedPhoneNumber?.startsWith("+7")
            ?: false.also {
                Logger.instance.d("Профиль пользователя не найден")
            }

        // A masked number starting with "+7" skips the action. With the "Always request country"
        // flag on, the profile is ignored and the action always runs.
        if (!canProceed) action()
    }

}

/*
 * Routes one callback, chosen by kind, to one of three fragments. Kind 0 renders a
 * SettingsViewModel.SettingsState into the SettingsFragment binding. Kind 1 takes a row position
 * in AddTicketBottomSheetFragment and starts loading that user in the background. Every other kind
 * passes an ErrorReason to the passport recovery fragment's showError. Both constructor fields are
 * fixed, so one instance always serves the same fragment and branch, and each call returns Unit.
 */
package app.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment as RegistrationPassportRecoveryFragment
import ru.briverio.profile.settings.presentation.SettingsFragment
import ru.briverio.profile.settings.presentation.SettingsViewModel
import app.ticket.AddTicketBottomSheetFragment

class SettingsStateHandler(
    val kind: Int,
    val fragment: Fragment,
) : (Any?) -> Any {
    /**
     * The fragment and the argument are cast with as, so a kind paired with the wrong fragment
     * type or argument type throws ClassCastException instead of being skipped.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
        0 -> {
            val settingsFragment = fragment as SettingsFragment
            when (val state = p1 as SettingsViewModel.SettingsState) {
                is SettingsViewModel.SettingsState.Idle -> {
                    // Idle and ProfileLoaded treat scrollView and animationView in opposite ways:
                    // each state calls showView on one of them and setViewVisibleOrHidden(true) on
                    // the other.
                    settingsFragment.binding.apply {
                        scrollView.setViewVisibleOrHidden(true)
                        animationView.showView()
                    }
                }
                is SettingsViewModel.SettingsState.ProfileLoaded -> {
                    val profile = state.profile
                    settingsFragment.binding.apply {
                        animationView.setViewVisibleOrHidden(true)
                        scrollView.showView()
                        secondaryGroup.showView()
                        userDataSecond.valueText = profile.maskedEmail
                        userDataThird.valueText = profile.maskedPassport
                        userDataFourth.valueText = profile.maskedPhoneNumber
                        userDataFirst.valueText = profile.fullName
                        // The switch on the first settings item follows the profile's verified
                        // flag each time a profile is loaded.
                        settingsItemFirst.switchedCheck = profile.isVerified
                        // This runs after userDataThird was set from the passport. English and
                        // Russian therefore end with that text, and the other languages overwrite
                        // it.
                        when (settingsFragment.multiLanguage.getLanguage()) {
                            // English keeps the default text set above
                            LocaleManager.Language.EnglishLanguage -> {}
                            LocaleManager.Language.BulgarianLanguage -> {
                                userDataThird.valueText = profile.egn
                            }
                            LocaleManager.Language.PolishLanguage -> {
                                userDataThird.valueText = profile.pesel
                            }
                            LocaleManager.Language.RomanianLanguage -> {
                                userDataThird.valueText = profile.cnp
                            }
                            LocaleManager.Language.RussianLanguage -> { userDataThird.valueText = profile.maskedPassport }
                        }
                    }
                }
                is SettingsViewModel.SettingsState.ErrorShown -> {
                    // An error shows the scroll view and applies setViewVisibleOrHidden(true) to
                    // both the animation and the secondary group, but leaves the user data values
                    // as they were.
                    settingsFragment.binding.apply {
                        scrollView.showView()
                        animationView.setViewVisibleOrHidden(true)
                        secondaryGroup.setViewVisibleOrHidden(true)
                    }
                }
                is SettingsViewModel.SettingsState.PhoneShown -> {
                    // A phone state writes only the fourth user data row, so the other rows keep
                    // whatever an earlier ProfileLoaded put there.
                    settingsFragment.binding.apply {
                        animationView.setViewVisibleOrHidden(true)
                        scrollView.showView()
                        secondaryGroup.setViewVisibleOrHidden(true)
                        userDataFourth.apply {
                            valueText = state.phone
                            showView()
                        }
                        titleText.showView()
                        group.setViewVisibleOrHidden(true)
                    }
                }
            }
            return Unit
        }
        1 -> {
            val ticketFragment = fragment as AddTicketBottomSheetFragment
            // The position is used directly as the index into userItems. The item is read on the
            // calling thread before the coroutine starts, so loadUser gets the row chosen at that
            // moment.
            val position = p1 as Int
            val user = ticketFragment.userItems[position]
            // loadUser runs on the IO dispatcher. It belongs to the fragment's lifecycle, so
            // it is cancelled when that lifecycle is destroyed.
            ticketFragment.lifecycleScope.launch(Dispatchers.IO) {
                ticketFragment.loadUser(user)
            }
            return Unit
        }
        else -> {
            // Any kind other than 0 and 1 ends up here, including negative or unexpected values,
            // so a wrong kind fails at this cast to the recovery fragment.
            val recoveryFragment = fragment as RegistrationPassportRecoveryFragment
            recoveryFragment.showError(p1 as ErrorReason)
            return Unit
        }
        }
    }
}

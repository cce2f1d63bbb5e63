package app.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.signUpV2.recovery.RegistrationPassportRecoveryFragment
import ru.briverio.profile.settings.presentation.SettingsFragment
import ru.briverio.profile.settings.presentation.SettingsViewModel
import app.ticket.AddTicketBottomSheetFragment

/**
 * One handler serves three callers. kind picks the fragment type and the argument type, and every
 * kind other than 0 or 1 goes to the recovery branch. If fragment or p1 does not match the kind,
 * the cast throws ClassCastException.
 */
class SettingsStateHandler(
    val kind: Int,
    val fragment: Fragment,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
        0 -> {
            val settingsFragment = fragment as SettingsFragment
            // p1 must be a SettingsState. Idle handles the scroll view and loading animation the
            // opposite way to the three states after it.
            when (val state = p1 as SettingsViewModel.SettingsState) {
                is SettingsViewModel.SettingsState.Idle -> {
                    settingsFragment.binding.apply {
                        settingsContentScrollView.setViewVisibleOrHidden(true)
                        settingsLoadingLottieAnimationView.showView()
                    }
                }
                is SettingsViewModel.SettingsState.ProfileLoaded -> {
                    val profile = state.profile
                    settingsFragment.binding.apply {
                        settingsLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                        settingsContentScrollView.showView()
                        settingsUserDataGroup.showView()
                        userDataSecond.setValueText(profile.secondUserData)
                        userDataThird.setValueText(profile.thirdUserData)
                        settingsUserPhoneSettingUserDataView.setValueText(profile.phone)
                        userDataFirst.setValueText(profile.firstUserData)
                        settingsItemFirst.setSwitchedCheck(profile.switchChecked)
                        // This runs after userDataThird was set from thirdUserData. English and
                        // Russian therefore end with that text, and the other languages overwrite
                        // it.
                        when (settingsFragment.multiLanguage.getLanguage()) {
                            // English keeps the default text set above
                            LocaleManager.Language.EnglishLanguage -> {}
                            LocaleManager.Language.BulgarianLanguage -> {
                                userDataThird.setValueText(profile.thirdUserDataBulgarian)
                            }
                            LocaleManager.Language.PolishLanguage -> {
                                userDataThird.setValueText(profile.thirdUserDataPolish)
                            }
                            LocaleManager.Language.RomanianLanguage -> {
                                userDataThird.setValueText(profile.thirdUserDataRomanian)
                            }
                            // Russian sets the same value as the default, so the result matches
                            // English.
                            LocaleManager.Language.RussianLanguage -> userDataThird.setValueText(profile.thirdUserData)
                        }
                    }
                }
                is SettingsViewModel.SettingsState.ErrorShown -> {
                    settingsFragment.binding.apply {
                        settingsContentScrollView.showView()
                        settingsLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                        settingsUserDataGroup.setViewVisibleOrHidden(true)
                    }
                }
                is SettingsViewModel.SettingsState.PhoneShown -> {
                    settingsFragment.binding.apply {
                        settingsLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                        settingsContentScrollView.showView()
                        settingsUserDataGroup.setViewVisibleOrHidden(true)
                        settingsUserPhoneSettingUserDataView.apply {
                            setValueText(state.phone)
                            showView()
                        }
                        settingsUserDataTitleMaterialTextView.showView()
                        profileSettingsDemoGroup.setViewVisibleOrHidden(true)
                    }
                }
            }
            // Every branch returns Unit to satisfy the Any return type.
            return Unit
        }
        1 -> {
            val ticketFragment = fragment as AddTicketBottomSheetFragment
            // p1 is an index into userItems. An index out of range throws here, on the calling
            // thread, before any coroutine starts.
            val position = p1 as Int
            val user = ticketFragment.userItems[position]
            // onUserSelected runs on the IO dispatcher. It belongs to the fragment's lifecycle, so
            // it is cancelled when that lifecycle is destroyed.
            ticketFragment.lifecycleScope.launch(Dispatchers.IO) {
                ticketFragment.onUserSelected(user)
            }
            return Unit
        }
        else -> {
            // Any kind other than 0 or 1 ends up here, so p1 must be an ErrorReason.
            val recoveryFragment = fragment as RegistrationPassportRecoveryFragment
            recoveryFragment.showError(p1 as ErrorReason)
            return Unit
        }
        }
    }
}

/*
 * Holds the phone-entry state. phoneInput keeps the digits-only number in value and an error
 * message in tag, and state emits Content, LoadingState or ErrorState for the fragment. onAction
 * handles every user event. NextClick shows loading, calls changePhone in viewModelScope, then
 * emits ErrorState on failure. On success it emits Content and navigates to confirmation with the
 * digits. Validity is an exact digit count that depends on the app language.
 */
package ru.briverio.profile.settings.changephone.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import app.changephone.ActionChangePhoneToConfirmation
import javax.inject.Inject
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import app.navigation.NavigationCommand
import app.navigation.Navigator
import core.result.TaggedValue
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.stripNonDigits
import ru.briverio.profile.R
import app.profile.mappers.SettingsRepository

class ChangePhoneViewModel @Inject constructor(val navigator: Navigator, private val settingsRepository: SettingsRepository, private val stringResolver: StringProvider, private val multiLanguage: LocaleManager) : BaseViewModel() {
    fun onAction(action: ChangePhoneAction) {
        // ChangePhoneAction is an abstract class, not a sealed one, so this when is not
        // exhaustive; the else throws for any other subclass.
        when(action) {
            is ChangePhoneAction.BackClick -> {
                this.navigator.navigate(NavigationCommand.Back)
            }
            is ChangePhoneAction.NextClick -> {
                // Set synchronously, so the fragment sees loading before the request starts.
                this.state.value = ChangePhoneState.LoadingState
                viewModelScope
                    .launch {
                        this@ChangePhoneViewModel.settingsRepository.changePhone(this@ChangePhoneViewModel.phoneInput.value)
                            .fold({ error ->
                                this@ChangePhoneViewModel.state.value = ChangePhoneState.ErrorState(this@ChangePhoneViewModel.phoneInput)
                            }, { response ->
                                this@ChangePhoneViewModel.state.value = ChangePhoneState.Content(phone = this@ChangePhoneViewModel.phoneInput, isValid = this@ChangePhoneViewModel.isPhoneValid())
                                // Content is emitted before navigating, so this screen is back in
                                // its normal state if the user returns.
                                this@ChangePhoneViewModel.navigator.navigate(NavigationCommand.To(ActionChangePhoneToConfirmation(this@ChangePhoneViewModel.phoneInput.value)))
                            })
                    }
            }
            is ChangePhoneAction.PhoneChanged -> {
                // Passing false means edits not made by the user never set an error.
                this.updatePhone(action.phone, false)
            }
            is ChangePhoneAction.PhoneChangedByUser -> {
                this.updatePhone(action.phone, true)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * This single mutable instance is passed into every state object, so an earlier emitted state
     * sees later edits to value and tag.
     */
    val phoneInput = TaggedValue<String>("", null)

    /**
     * For example, "+7 900 123-45-67" becomes "79001234567": 11 digits, valid outside Bulgarian.
     * Bulgarian requires 12 digits.
     */
    fun isPhoneValid(): Boolean =
        this.phoneInput.value
            .length == if(multiLanguage.getLanguage() == LocaleManager.Language.BulgarianLanguage) 12 else 11

    private fun updatePhone(phone: String, fromUser: Boolean) {
        this.phoneInput.value = phone.stripNonDigits().trim().toString()
        // Example: a user types "+7 (900) 12", which stores "790012"; 6 ≠ 11, so the tag becomes
        // the incorrect-number text. With fromUser false, the tag ends up null either way.
        if(fromUser || this.isPhoneValid()) {
            this.phoneInput.tag = if(this.isPhoneValid()) null else this.stringResolver.getString(R.string.incorrect_phone_number)
        } else {
            this.phoneInput.tag = null
        }
        this.state.value = ChangePhoneViewModel.ChangePhoneState.Content(phone = this.phoneInput, isValid = this.isPhoneValid())
    }

    /**
     * Declared after phoneInput because property initializers run in order; moving this above
     * phoneInput would pass null into Content.
     */
    val state = MutableLiveData<ChangePhoneState>(ChangePhoneState.Content(phone = this.phoneInput, isValid = false))

    abstract class ChangePhoneState {
        object LoadingState : ChangePhoneViewModel.ChangePhoneState()

        class ErrorState(val phone: TaggedValue<String>) : ChangePhoneViewModel.ChangePhoneState()

        class Content(val phone: TaggedValue<String>, val isValid: Boolean) : ChangePhoneViewModel.ChangePhoneState()
    }

    abstract class ChangePhoneAction {
        object BackClick : ChangePhoneViewModel.ChangePhoneAction()

        object NextClick : ChangePhoneViewModel.ChangePhoneAction()

        class PhoneChanged(val phone: String) : ChangePhoneViewModel.ChangePhoneAction()

        class PhoneChangedByUser(val phone: String) : ChangePhoneViewModel.ChangePhoneAction()
    }
}

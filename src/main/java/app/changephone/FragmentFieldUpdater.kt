/*
 * Field update callback shared by a view model and a fragment, with data choosing the branch.
 * Branch 0 turns an error reason into an error on the phone input. Any other value stores passport
 * text and its validation message on the registration profile, then refreshes the UI state.
 */
package app.changephone

import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneViewModel

class FragmentFieldUpdater(val data: Int, val `this`: Any) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (data) {
            0 -> {
                val t = `this` as ChangePhoneViewModel
                // The error title is kept in the input's tag, and the ErrorState published next
                // carries that input.
                t.phoneInput.tag = (p1 as ErrorReason).title
                t.state.value = ChangePhoneViewModel.ChangePhoneState.ErrorState(t.phoneInput)
            }
            else -> {
                val t = `this` as RegistrationFragment
                val p1 = p1 as String

                t.viewModel.apply {
                    profile.seriesAndPassportNumber.value = p1
                    // Series and number together must be 11 characters long
                    profile.seriesAndPassportNumber.tag = if (p1.length == 11) {
                        null
                    } else {
                        stringResolver.getString(2132018286)
                    }

                    refreshUiState()
                }
            }
        }
    }
}

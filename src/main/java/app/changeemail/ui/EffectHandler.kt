package app.changeemail.ui

import android.widget.Toast
import effects.ViewModelEffects
import feature.FeatureState
import mvi.EffectsScope
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signUpV2.europe.SignUpViewModel
import ru.briverio.profile.favourites.presentation.FavouritesFragment
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailFragment
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailViewModel

/**
 * kind selects the branch and fixes the runtime types of target and p1. A wrong pairing fails at
 * the cast.
 */
class EffectHandler(val kind: Int, val target: Any?) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as ChangeEmailFragment
                fragment.viewModel.onAction(
                    ChangeEmailViewModel.ChangeEmailAction.FocusLost(p1 as String)
                )
            }
            1 -> {
                val fragment = target as FavouritesFragment
                // p1 must be the message String.
                Toast.makeText(fragment.context, p1 as String, Toast.LENGTH_LONG).show()
            }
            2 -> {
                val state = target as FeatureState
                val scope = p1 as EffectsScope
                // Emits the value the state holds at the moment this effect runs.
                scope.add(ViewModelEffects.Effect.Emit(state.value))
            }
            3 -> {
                // The build's SignUpEmailVerificationFragment is another version's (its view model's
                // EmailVerificationState has no Loading/Failure/WrongCode with content, and the page has no
                // renderContent), so this kind does nothing:
                // val fragment = target as SignUpEmailVerificationFragment
                // when (val state = p1 as RegistrationViewModel.EmailVerificationState) {
                //     is RegistrationViewModel.EmailVerificationState.Loading -> {
                //         // Content is rendered first. Then resend and code input are locked and any
                //         // old error is cleared until the result arrives.
                //         fragment.renderContent(state.data.content)
                //         val binding = fragment.binding
                //         binding.signUpEmailVerificationSendAgainMaterialButton.isEnabled = false
                //         binding.signUpEmailVerificationCodeTextInputEditText.disableInput()
                //         binding.signUpEmailVerificationCodeTextInputLayout.error = null
                //     }
                //     is RegistrationViewModel.EmailVerificationState.Failure -> {
                //         val data = state.data
                //         fragment.binding.signUpEmailVerificationSendAgainMaterialButton.isEnabled = true
                //         val codeEditText = fragment.binding.signUpEmailVerificationCodeTextInputEditText
                //         codeEditText.enableInput()
                //         fragment.renderContent(data.content)
                //     }
                //     is RegistrationViewModel.EmailVerificationState.WrongCode -> {
                //         val data = state.data
                //         val binding = fragment.binding
                //         binding.signUpEmailVerificationSendAgainMaterialButton.isEnabled = true
                //         val codeEditText = binding.signUpEmailVerificationCodeTextInputEditText
                //         codeEditText.enableInput()
                //         // This differs from Failure only by refocusing the code field after
                //         // re-enabling it, so the code can be retyped at once.
                //         codeEditText.requestFocus()
                //         fragment.renderContent(data.content)
                //     }
                // }
                Unit
            }
            else -> {
                val viewModel = target as SignUpViewModel
                val reason = p1 as ErrorReason
                viewModel.errors.value = reason
            }
        }
    }
}

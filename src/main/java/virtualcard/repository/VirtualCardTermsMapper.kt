/*
 * Dispatches on kind. Kind 0 maps available term entities to UI models, and any other kind renders
 * a registration profile state onto a sign-up fragment. For Loading, it disables the inputs,
 * renders the profile with errors hidden and puts the next button into loading. For Content, it
 * resets the button and enables it from the state. It then turns focus and touch back on for all
 * eight profile inputs and renders the profile, showing errors only when the state sets
 * showErrors.
 */
package virtualcard.repository

import profile.ProfileInput
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.service.virtualCard.data.entity.VirtualCardAvailableTermsNetwork
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.showButtonLoading
import virtualcard.ui.VirtualCardTermsUi

class VirtualCardTermsMapper(
    private val kind: Int,
    private val payload: Any
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val termInfo = value as List<VirtualCardAvailableTermsNetwork>
            // Each UI model gets false for its boolean field and an empty string when conditions
            // text is null. An empty list maps to an empty list.
            termInfo.map { networkModel ->
                VirtualCardTermsUi(
                    networkModel.id,
                    networkModel.term,
                    networkModel.amount,
                    networkModel.fee,
                    networkModel.currency,
                    false,
                    networkModel.conditions.text ?: ""
                )
            }
        }
        else -> {
            val fragment = payload as SignUpProfileFragment
            when (val state = value as RegistrationViewModel.ProfileState) {
                is RegistrationViewModel.ProfileState.Loading -> {
                    val data = state.data
                    fragment.disableInputs()
                    fragment.renderProfile(data.profile as ProfileInput, false)
                    fragment.binding.signUpProfileNextMaterialButton.showButtonLoading()
                }
                is RegistrationViewModel.ProfileState.Content -> {
                    val data = state.data
                    val nextButton = fragment.binding.signUpProfileNextMaterialButton
                    // This undoes the button's loading display from the Loading branch before its
                    // enabled flag is set.
                    nextButton.resetButtonProgress(2132017152)
                    nextButton.isEnabled = data.isNextEnabled
                    val binding = fragment.binding
                    binding.signUpProfileSecondNameTextInputEditText.enableFocusTouch()
                    binding.signUpProfileNameTextInputEditText.enableFocusTouch()
                    binding.signUpProfilePatronymicTextInputEditText.enableFocusTouch()
                    binding.signUpProfileDateOfBirthTextInputEditText.enableFocusTouch()
                    binding.signUpProfilePassportSeriesAndNumberTextInputEditText.enableFocusTouch()
                    binding.signUpProfileIssuedByTextInputEditText.enableFocusTouch()
                    binding.signUpProfileDateOfIssueTextInputEditText.enableFocusTouch()
                    binding.signUpProfileEmailTextInputEditText.enableFocusTouch()
                    // Rendering comes after the inputs are re-enabled, so the errors shown follow
                    // data.showErrors.
                    fragment.renderProfile(data.profile as ProfileInput, data.showErrors)
                }
            }
        }
    }
}

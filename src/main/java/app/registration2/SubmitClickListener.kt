/*
 * Handles the submit tap on the phone screen. It reads the typed number, hides any shown error and
 * stores the raw text in the profile. It then starts verification with both the raw text and its
 * digits-only form.
 */
package app.registration2

import android.view.View
import androidx.lifecycle.viewModelScope
import ru.briverio.login.databinding.FragmentSignUpInputPhoneBinding as ScrollBinding
import kotlinx.coroutines.launch
import ru.briverio.core.utils.stripNonDigits
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.login.presentation.signUp.registration.SignUpInputPhoneFragment
import ru.briverio.login.presentation.signUp.registration.verificationPhoneNumber

class SubmitClickListener(
  val phoneField: ScrollBinding,
  val fragment: SignUpInputPhoneFragment,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val phone = phoneField.inputBinding.inputPhoneNumberTextInputEditText.text.toString()

    val viewModel = fragment.viewModel
    viewModel.errorState.value = RegistrationViewModel.ErrorState.ErrorHidden
    viewModel.profile.phoneNumber.value = phone
    val digits = phone.stripNonDigits()
    // Launching in viewModelScope keeps verification running after the click returns and cancels
    // it when the view model is cleared.
    viewModel.viewModelScope.launch {
      verificationPhoneNumber(viewModel, digits, phone)
    }
  }
}

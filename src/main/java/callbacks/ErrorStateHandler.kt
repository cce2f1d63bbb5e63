package callbacks

import androidx.lifecycle.Observer
import ru.briverio.login.R
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel.ErrorState
import ru.briverio.login.presentation.signUp.registration.SignUpInputPhoneFragment

/** Kind 2: the phone page's error under its phone field: the server's message, a plain one, or none. */
class ErrorStateHandler(private val kind: Int, private val fragment: SignUpInputPhoneFragment) : Observer<ErrorState?> {
    override fun onChanged(value: ErrorState?) {
        fragment.binding.inputBinding.phoneLayout.error = when (value) {
            is ErrorState.ErrorMessage -> value.errorMessage
            ErrorState.ErrorVisible -> fragment.getString(R.string.registration_error_message)
            ErrorState.ErrorHidden, null -> null
        }
    }
}

package app.profile.ui

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.briverio.login.R
import ru.briverio.login.presentation.signUp.registration.SignUpEmailVerificationFragment
import ru.briverio.login.presentation.signUp.registration.SignUpInputPhoneFragment
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.login.presentation.signUp.registration.SmsCodeVerificationFragment2

/** The sign-up v1 pager's pages in their order, each with its tab's title. */
enum class RegistrationPage(val fragmentClass: Class<out Fragment>, @StringRes val telescopeName: Int) {
    PROFILE(SignUpProfileFragment::class.java, R.string.registration_page_profile),
    PHONE(SignUpInputPhoneFragment::class.java, R.string.registration_page_phone),
    SMS_CODE(SmsCodeVerificationFragment2::class.java, R.string.registration_page_sms_code),
    EMAIL(SignUpEmailVerificationFragment::class.java, R.string.registration_page_email),
}

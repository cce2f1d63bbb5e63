package events

/**
 * An Adjust event the screens post (BaseFragment.postEvent): its type, sent as a partner parameter,
 * and its token in the Adjust dashboard (not in the tree: a placeholder, as App's app token).
 */
sealed class AdjustEventSpec(val type: String) {
    val token: String get() = "<ADJUST_EVENT_TOKEN>"

    class LoginScreen : AdjustEventSpec("login_screen")
    class PhoneNumberGiven : AdjustEventSpec("phone_number_given")
    class RegistrationOpened : AdjustEventSpec("registration_opened")
    class RegistrationScoring : AdjustEventSpec("registration_scoring")
    class RegistrationSuccess : AdjustEventSpec("registration_success")
    class SmsConfirmRegistration : AdjustEventSpec("sms_confirm_registration")
    class SignInOpened : AdjustEventSpec("sign_in_opened")
}

package events

/** An Adjust event the screens post (BaseFragment.postEvent). */
sealed class AdjustEventSpec {
    class LoginScreen : AdjustEventSpec()
    class PhoneNumberGiven : AdjustEventSpec()
    class RegistrationOpened : AdjustEventSpec()
    class RegistrationScoring : AdjustEventSpec()
    class RegistrationSuccess : AdjustEventSpec()
    class SmsConfirmRegistration : AdjustEventSpec()
    class SignInOpened : AdjustEventSpec()
}

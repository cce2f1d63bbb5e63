/*
 * Lists every login, sign-in, sign-up, recovery, PIN code and region screen the login component
 * can serve, with one method per concrete screen type. A screen reaches it through
 * LoginScreenFactory, whose creator runs LoginBindingFunction kind 0 on a Fragment. Every method
 * takes a single object and returns Unit, so any effect lands on the object passed in.
 */
package login.di

import ru.briverio.login.presentation.LoginActivity
import ru.briverio.login.presentation.emailConfirmation.AddEmailFragment
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailFragment
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailFragment
import ru.briverio.login.presentation.faceId.TouchIdFragment
import ru.briverio.login.presentation.login.codeFlow.SelectRegionFragment
import ru.briverio.login.presentation.login.defaultImpl.LoginFragmentImpl
import ru.briverio.login.presentation.pincode.PinCodeActivity
import ru.briverio.login.presentation.pincode.PinCodeErrorFragment
import ru.briverio.login.presentation.pincode.PinCodeFragment
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeFragment
import ru.briverio.login.presentation.pincode.updatePinCode.UpdatePinCodeFragment
import ru.briverio.login.presentation.recovery.EmailConfirmationErrorFragment
import ru.briverio.login.presentation.recovery.RecoveryEmailConfirmationFragment
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneCodeVerificationFragment
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment
import ru.briverio.login.presentation.recovery.SignInNoAccessToPhoneFragment
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment
import ru.briverio.login.presentation.recovery.passport.SuccessPassportRecoveryFragment
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment
import ru.briverio.login.presentation.recovery.simple.SimpleEmailConfirmationErrorFragment
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryCreatePinCodeFragment
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment
import ru.briverio.login.presentation.regionPicker.codeFlow.CodeRegionPickerFragment
import ru.briverio.login.presentation.regionPicker.defaultImpl.RegionsListFragmentImpl
import ru.briverio.login.presentation.signIn.SignInEmailConfirmationErrorFragment
import ru.briverio.login.presentation.signIn.SignInEmailConfirmationFragment
import ru.briverio.login.presentation.signIn.SignInEmailFragment
import ru.briverio.login.presentation.signIn.SignInFragment
import ru.briverio.login.presentation.signIn.SingInCreatePinCodeFragment
import ru.briverio.login.presentation.signIn.hello.SignInHelloFragment
import ru.briverio.login.presentation.signIn.oldpass.SignInOldPasswordFragment
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationErrorFragment
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationFragment
import ru.briverio.login.presentation.signUp.SignUpFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationEmailVerificationFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationErrorFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationSuccessFragment
import ru.briverio.login.presentation.signUp.registration.SignUpInputPhoneFragment
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.login.presentation.signUp.registration.SmsCodeVerificationFragment2
import ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringFragment
import ru.briverio.login.presentation.signUpV2.PermissionErrorFragment
import ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeFragment
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationErrorFragment
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.login.presentation.signUpV2.SignUpV2ErrorFragment
import ru.briverio.login.presentation.signUpV2.deeplink.RegistrationFinalizationHandlerFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationNotAvailableFragment
import ru.briverio.login.presentation.signUpV2.recovery.RegistrationEmailRecoveryFragment
import ru.briverio.login.presentation.signUpV2.recovery.RegistrationPassportRecoveryFragment
import ru.briverio.login.presentation.webView.WebViewFragment

/**
 * Adding a screen means adding a method here and implementing it in every class that implements
 * LoginInjector, since all methods are abstract.
 */
@Suppress("LocalVariableName")
interface LoginInjector {
    fun injectRegistrationEmailConfirmationErrorFragment(obj: RegistrationEmailConfirmationErrorFragment)

    fun injectRecoveryNewPhoneFragment(obj: RecoveryNewPhoneFragment)

    fun injectSignUpV2ErrorFragment(obj: SignUpV2ErrorFragment)

    fun injectPinCodeActivity(obj: PinCodeActivity)

    fun injectPinCodeErrorFragment(obj: PinCodeErrorFragment)

    fun injectEmailConfirmationErrorFragment(obj: EmailConfirmationErrorFragment)

    fun injectRecoveryQuizFragment(obj: RecoveryQuizFragment)

    /**
     * Named differently from its parameter type; look it up by SmsCodeVerificationFragment2, the
     * signUp.registration class, not the signIn.smscode SmsCodeVerificationFragment handled by
     * injectSmsCodeVerificationFragment.
     */
    fun injectRegistrationView(obj: SmsCodeVerificationFragment2)

    fun injectSignUpFragment(obj: SignUpFragment)

    fun injectSingInCreatePinCodeFragment(obj: SingInCreatePinCodeFragment)

    fun injectPinCodeFragment(obj: PinCodeFragment)

    /**
     * Takes SignUpInputPhoneFragment despite the method name.
     */
    fun injectRegistrationStep(obj: SignUpInputPhoneFragment)

    /**
     * Takes the signIn.smscode SmsCodeVerificationFragment, which is distinct from
     * SmsCodeVerificationFragment2.
     */
    fun injectSmsCodeVerificationFragment(obj: SmsCodeVerificationFragment)

    fun injectEuropeFinalizationFragment(obj: EuropeFinalizationFragment)

    fun injectWebViewFragment(obj: WebViewFragment)

    fun injectSignInHelloFragment(obj: SignInHelloFragment)

    fun injectUpdatePinCodeFragment(obj: UpdatePinCodeFragment)

    fun injectRegistrationSuccessFragment(obj: RegistrationSuccessFragment)

    fun injectRecoveryEmailConfirmationFragment(obj: RecoveryEmailConfirmationFragment)

    fun injectRecoveryNewPhoneCodeVerificationFragment(obj: RecoveryNewPhoneCodeVerificationFragment)

    fun injectSignInNoAccessToPhoneFragment(obj: SignInNoAccessToPhoneFragment)

    fun injectRegistrationEmailConfirmationFragment(obj: RegistrationEmailConfirmationFragment)

    fun injectRegistrationCreatePinCodeFragment(obj: RegistrationCreatePinCodeFragment)

    /**
     * Takes the imported signUpV2 RegistrationFragment. The signUp.registration class with the
     * same simple name has its own method, injectLegacyRegistrationFragment.
     */
    fun injectRegistrationFragment(obj: RegistrationFragment)

    fun injectValidateEmailFragment(obj: ValidateEmailFragment)

    fun injectSimpleRecoveryFragment(obj: SimpleRecoveryFragment)

    /**
     * Serves the codeFlow region screen; the defaultImpl login and region screens have separate
     * methods, injectLoginFragmentImpl and injectRegionsListFragmentImpl.
     */
    fun injectSelectRegionFragment(obj: SelectRegionFragment)

    fun injectSmsCodeVerificationErrorFragment(obj: SmsCodeVerificationErrorFragment)

    fun injectSignInEmailConfirmationFragment(obj: SignInEmailConfirmationFragment)

    fun injectSuccessPassportRecoveryFragment(obj: SuccessPassportRecoveryFragment)

    fun injectEuropeRegistrationEmailVerificationFragment(obj: EuropeRegistrationEmailVerificationFragment)

    fun injectRegistrationErrorFragment(obj: RegistrationErrorFragment)

    fun injectEuropeRegistrationFragment(obj: EuropeRegistrationFragment)

    /**
     * Fully qualified because the simple name RegistrationFragment is already bound by the
     * signUpV2 import.
     */
    fun injectLegacyRegistrationFragment(obj: ru.briverio.login.presentation.signUp.registration.RegistrationFragment)

    fun injectSignInOldPasswordFragment(obj: SignInOldPasswordFragment)

    fun injectSimpleEmailConfirmationErrorFragment(obj: SimpleEmailConfirmationErrorFragment)

    fun injectPermissionErrorFragment(obj: PermissionErrorFragment)

    /**
     * Region picker for the codeFlow package; RegionsListFragmentImpl covers the defaultImpl
     * package.
     */
    fun injectCodeRegionPickerFragment(obj: CodeRegionPickerFragment)

    fun injectRegistrationScoringFragment(obj: RegistrationScoringFragment)

    fun injectEuropeRegistrationNotAvailableFragment(obj: EuropeRegistrationNotAvailableFragment)

    fun injectConfirmEmailFragment(obj: ConfirmEmailFragment)

    /**
     * Takes RegistrationEmailVerificationFragment despite the method name;
     * EuropeRegistrationEmailVerificationFragment has its own method.
     */
    fun injectRegistrationHandler(obj: RegistrationEmailVerificationFragment)

    fun injectTouchIdFragment(obj: TouchIdFragment)

    fun injectSignInEmailConfirmationErrorFragment(obj: SignInEmailConfirmationErrorFragment)

    fun injectSignInFragment(obj: SignInFragment)

    fun injectCreatePinCodeFragment(obj: CreatePinCodeFragment)

    fun injectLoginFragmentImpl(obj: LoginFragmentImpl)

    fun injectSignInEmailFragment(obj: SignInEmailFragment)

    fun injectSimpleRecoveryCreatePinCodeFragment(obj: SimpleRecoveryCreatePinCodeFragment)

    fun injectAddEmailFragment(obj: AddEmailFragment)

    /**
     * Takes SignUpProfileFragment despite the method name.
     */
    fun injectRegistrationHelper(obj: SignUpProfileFragment)

    fun injectRegionsListFragmentImpl(obj: RegionsListFragmentImpl)

    fun injectLoginActivity(obj: LoginActivity)

    fun injectRegistrationPassportRecoveryFragment(obj: RegistrationPassportRecoveryFragment)

    fun injectRegistrationFinalizationHandlerFragment(obj: RegistrationFinalizationHandlerFragment)

    fun injectPassportRecoveryFragment(obj: PassportRecoveryFragment)

    fun injectRegistrationEmailRecoveryFragment(obj: RegistrationEmailRecoveryFragment)
}

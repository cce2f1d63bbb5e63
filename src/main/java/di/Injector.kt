package di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.common2.activityDependencies
import app.crash.CrashHandler
import debug.DebugDrawerFlavor
import androidx.lifecycle.ViewModel
import app.common2.fragmentDependencies
import app.ui.bridges.AppViewModelFactory
import dependencies.AppDependencies
import ru.briverio.login.presentation.LoginActivity
import ru.briverio.login.presentation.LoginFragment
import ru.briverio.login.presentation.signIn.SignInFragment
import ru.briverio.login.presentation.signIn.SignInEmailConfirmationErrorFragment
import ru.briverio.login.presentation.signIn.SignInEmailConfirmationFragment
import ru.briverio.login.presentation.signIn.SignInEmailFragment
import app.di.factories2.NavigatingViewModel
import app.di.factories2.SignInEmailConfirmationViewModel
import app.di.factories2.SignInEmailViewModel
import ru.briverio.login.presentation.signIn.SignInViewModel
import ru.briverio.login.presentation.signIn.hello.SignInHelloFragment
import ru.briverio.login.presentation.signIn.hello.SignInHelloViewModel
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationErrorFragment
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationErrorViewModel
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationFragment
import viewmodel.LoginViewModel
import docs.DocsViewModel
import marketing.MarketingConfig
import ru.briverio.login.presentation.signUpV2.europe.docs.DocsFragment
import javax.inject.Provider
import app.biometric.BiometricKeyStore
import ru.briverio.login.presentation.pincode.PinCodeActivity
import ru.briverio.login.presentation.pincode.PinCodeFragment
import ru.briverio.login.presentation.pincode.PinCodeViewModel
import ru.briverio.login.presentation.pincode.PinCodeErrorFragment
import ru.briverio.login.presentation.pincode.PinCodeErrorViewModel
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeFragment
import ru.briverio.login.presentation.pincode.updatePinCode.UpdatePinCodeFragment
import ru.briverio.login.presentation.pincode.updatePinCode.PinCodeViewModel as UpdatePinViewModel
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeViewModel
import app.di.provider.SignUpUseCase
import app.login.AuthMethodResolver
import app.di.provider.ProfileViewModel
import app.di.provider.VerifySmsCodeUseCase
import app.login.RegistrationDocumentsRepositoryImpl
import mapping.ValidationUtils
import app.login.smscode.SmsCodeVerificationViewModel
import app.registration2.AgreementDocumentsViewModel
import splash.di.SplashDependencies
import app.resources.StringResolverHolder
import coderegion.CodeRegionPresenter
import regionslist.RegionsListPresenter
import ru.briverio.login.presentation.regionPicker.codeFlow.CodeRegionPickerFragment
import ru.briverio.login.presentation.regionPicker.defaultImpl.RegionsListFragmentImpl
import oldpassword.SignInOldPasswordViewModel
import ru.briverio.login.presentation.signIn.oldpass.SignInOldPasswordFragment
import app.navigation.NavigationCommand
import androidx.navigation.ActionOnlyNavDirections
import ru.briverio.login.R
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryViewModel
import ru.briverio.login.presentation.recovery.passport.SuccessPassportRecoveryFragment
import app.recovery.SuccessNavigationViewModel
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneViewModel
import ru.briverio.login.presentation.recovery.Navigator
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneCodeVerificationFragment
import Ui.RecoveryViewModel
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizViewModel
import Ui.AuthRecoverViewModel
import ru.briverio.login.presentation.recovery.SignInNoAccessToPhoneFragment
import Ui.EmailRecoveryViewModel
import app.recovery.di.SmsConfirmationViewModel
import ru.briverio.login.presentation.signUpV2.recovery.RegistrationEmailRecoveryFragment
import ru.briverio.login.presentation.recovery.EmailConfirmationErrorFragment
import ru.briverio.login.presentation.recovery.RecoveryEmailConfirmationFragment
import ru.briverio.login.presentation.recovery.simple.SimpleEmailConfirmationErrorFragment
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryViewModel
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryCreatePinCodeFragment
import app.login.presentation.SimpleRecoveryCreatePinCodeViewModel
import ru.briverio.login.presentation.faceId.TouchIdFragment
import ru.briverio.login.presentation.faceId.TouchIdViewModel
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationViewModel
import app.di.provider.RepositoryImpl
import app.sensors.DeviceDataCollector
import mapping.ProfileMapper
import app.login.EmailConfirmationRepositoryImpl
import ru.briverio.lorvarix.RevoApplication
import ru.briverio.login.presentation.emailConfirmation.AddEmailFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment
import ru.briverio.login.presentation.signUpV2.europe.SignUpViewModel
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationNotAvailableFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment
import ru.briverio.login.presentation.signUpV2.deeplink.RegistrationFinalizationHandlerFragment
import finalization.RegistrationFinalizationViewModel
import app.registration2.RegistrationErrorViewModel
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationErrorFragment
import ru.briverio.login.presentation.signUpV2.PermissionErrorFragment
import app.login.registration.RegistrationNavigationViewModel
import app.signup.europe.FinalizationViewModel
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel
import errors.ErrorHandler
import ru.briverio.login.presentation.emailConfirmation.AddEmailViewModel
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailFragment
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailViewModel
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailFragment
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailViewModel
import app.di.provider.PinCodeUseCasesProvider
import app.login.di.HelloViewModelProvider
import app.login.presentation.SimpleRecoveryFactory
import app.login.registration.EmailConfirmationViewModelFactory
import app.login.registration.PermissionErrorViewModelFactory
import app.recovery.di.PassportRecoveryPresenterFactory
import app.recovery.di.RecoveryDepsProvider
import app.recovery.ui.RecoveryQuizViewModelFactory
import Ui.SecondaryViewModelFactory
import Ui.ServiceFactory
import Ui.TrackerFactory
import app.di.factories2.ContextualDependencyFactory
import app.di.factories2.SessionDependencyFactory
import app.login.AuthMethodResolverProvider
import app.faceid.di.FaceIdPresenterFactory

/**
 * The login activity's and its first screen's component, built from the app dependencies in the
 * dependency map (it stands for login/di/LoginComponentImpl until that comes into the build).
 */
class Injector(private val dependencies: AppDependencies, private val login: LoginGraph) {

    private val loginViewModelProvider = Provider<ViewModel> {
        LoginViewModel(dependencies.getMultiLanguage(), dependencies.getNavigator())
    }

    fun inject(activity: LoginActivity) {
        activity.deepLinkHandler = dependencies.getMessaging()
        activity.crashHandler = CrashHandler()
        activity.multiLanguage = dependencies.getMultiLanguage()
        activity.debugDrawerFlavor = DebugDrawerFlavor.PROD
        activity.sharedPreferences = dependencies.getContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE)
        activity.analyticsTracker = dependencies.getImageLoader()
    }

    private val pinCodeViewModelProvider = Provider<ViewModel> {
        PinCodeViewModel(
            BiometricKeyStore(), login.preferences, login.sessionUseCase, dependencies.getNavigator(),
            dependencies.getImageLoader(), AuthMethodResolver(login.preferences), dependencies.getTranslator(),
            login.sessionStorage, login.passwordTokenApi
        )
    }

    fun inject(activity: PinCodeActivity) {
        activity.viewGroupFactory = dependencies.getEventBus()
    }

    fun inject(fragment: PinCodeFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.accessTokenRepository = login.sessionStorage
        fragment.deepLinkHandler = dependencies.getMessaging()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = AppViewModelFactory(mapOf(PinCodeViewModel::class.java to pinCodeViewModelProvider))
    }

    fun inject(fragment: PinCodeErrorFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigator = dependencies.getNavigator()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = AppViewModelFactory(mapOf(PinCodeErrorViewModel::class.java to Provider<ViewModel> {
            PinCodeErrorViewModel(dependencies.getConfig(), login.repository, dependencies.getNavigator(),
                login.sessionStorage, login.pinCodeUseCases)
        }))
    }

    fun inject(fragment: TouchIdFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = AppViewModelFactory(mapOf(TouchIdViewModel::class.java to Provider<ViewModel> {
            FaceIdPresenterFactory(LoginGraph.ProfileProvider(login), LoginGraph.SharedPreferencesProvider(login),
                AuthMethodResolverProvider(login), LoginGraph.UserSessionProvider(login)).get() as ViewModel
        }))
    }

    fun inject(fragment: UpdatePinCodeFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = AppViewModelFactory(mapOf(UpdatePinViewModel::class.java to Provider<ViewModel> {
            UpdatePinViewModel(BiometricKeyStore(), login.preferences, login.sessionUseCase, dependencies.getNavigator(),
                dependencies.getTranslator(), login.repository, login.sessionStorage)
        }))
    }

    fun inject(fragment: CreatePinCodeFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = AppViewModelFactory(mapOf(CreatePinCodeViewModel::class.java to Provider<ViewModel> {
            CreatePinCodeViewModel(login.preferences, BiometricKeyStore(), dependencies.getTranslator(),
                SignUpUseCase(login.repository), dependencies.getNavigator(), login.sessionUseCase)
        }))
    }

    fun inject(fragment: ru.briverio.login.presentation.signIn.SingInCreatePinCodeFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = AppViewModelFactory(mapOf(ru.briverio.login.presentation.signIn.SignInCreatePinCodeViewModel::class.java to Provider<ViewModel> {
            ru.briverio.login.presentation.signIn.SignInCreatePinCodeViewModel(BiometricKeyStore(), login.preferences, login.sessionUseCase,
                login.recoverRepository, dependencies.getNavigator())
        }))
    }

    fun inject(fragment: ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = AppViewModelFactory(mapOf(ru.briverio.login.presentation.signUpV2.SmsCodeViewModel::class.java to Provider<ViewModel> {
            app.login.registration.RegistrationPresenterFactory(LoginGraph.BiometricCipherProvider(login), LoginGraph.ProfileProvider(login),
                LoginGraph.LoadCallbacksProvider(login), LoginGraph.SharedPreferencesProvider(login),
                LoginGraph.StringProviderProvider(login), dagger.internal.Provider { login.repository }).get() as ViewModel
        }))
    }

    fun inject(fragment: SignInFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(SignInViewModel::class.java to Provider<ViewModel> {
            SignInViewModel(login.pinCodeUseCases, dependencies.getNavigator(), login.visitSession,
                AuthMethodResolver(login.preferences), dependencies.getMultiLanguage())
        }))
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.multiLanguage = dependencies.getMultiLanguage()
        fragment.appType = dependencies.getLocalStorage()
    }

    fun inject(fragment: SmsCodeVerificationFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(
            SmsCodeVerificationViewModel::class.java to Provider<ViewModel> {
                SmsCodeVerificationViewModel(VerifySmsCodeUseCase(login.repository), dependencies.getNavigator(),
                    dependencies.getTranslator(), login.preferences, login.pinCodeUseCases, login.visitSession,
                    ProfileViewModel(dependencies.getConfig()), dependencies.getImageLoader(),
                    RegistrationDocumentsRepositoryImpl(ValidationUtils(), login.registrationApi), dependencies.getLocalStorage())
            },
            AgreementDocumentsViewModel::class.java to Provider<ViewModel> {
                AgreementDocumentsViewModel(login.repository, dependencies.getMultiLanguage())
            },
        ))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.accessTokenRepository = login.sessionStorage
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.multiLanguage = dependencies.getMultiLanguage()
        fragment.appType = dependencies.getLocalStorage()
    }

    fun inject(fragment: SignInHelloFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(SignInHelloViewModel::class.java to Provider<ViewModel> {
            HelloViewModelProvider(LoginGraph.ProfileProvider(login), PinCodeUseCasesProvider(login),
                LoginGraph.SharedPreferencesProvider(login), LoginGraph.UserSessionConfigProvider(login)).get() as ViewModel
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: RegistrationFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(RegistrationViewModel::class.java to Provider<ViewModel> {
            RegistrationViewModel(SignUpUseCase(login.repository),
                ProfileMapper(DeviceDataCollector(dependencies.getContext(), login.preferences)), dependencies.getNavigator(),
                dependencies.getTranslator(), login.visitSession, login.preferences, login.pinCodeUseCases)
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: RegistrationEmailConfirmationFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(RegistrationEmailConfirmationViewModel::class.java to Provider<ViewModel> {
            EmailConfirmationViewModelFactory(LoginGraph.ProfileProvider(login),
                dagger.internal.Provider { RepositoryImpl(login.registrationApi, login.sessionStorage) }).get() as ViewModel
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: SmsCodeVerificationErrorFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(SmsCodeVerificationErrorViewModel::class.java to Provider<ViewModel> {
            SmsCodeVerificationErrorViewModel(dependencies.getTranslator())
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: SignInEmailFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(SignInEmailViewModel::class.java to Provider<ViewModel> {
            ContextualDependencyFactory(LoginGraph.ProfileProvider(login), LoginGraph.ResourceProvider(login),
                dagger.internal.Provider { login.repository }).get() as ViewModel
        }))
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
    }

    fun inject(fragment: SignInEmailConfirmationFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(SignInEmailConfirmationViewModel::class.java to Provider<ViewModel> {
            SessionDependencyFactory(LoginGraph.ProfileProvider(login), dagger.internal.Provider { login.repository },
                LoginGraph.UserSessionProvider(login), AuthMethodResolverProvider(login)).get() as ViewModel
        }))
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
    }

    fun inject(fragment: SignInEmailConfirmationErrorFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(NavigatingViewModel::class.java to Provider<ViewModel> {
            NavigatingViewModel(dependencies.getNavigator())
        }))
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
    }

    fun inject(fragment: SignInOldPasswordFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(SignInOldPasswordViewModel::class.java to Provider<ViewModel> {
            SignInOldPasswordViewModel(dependencies.getNavigator(), login.repository)
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: LoginFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = AppViewModelFactory(mapOf(LoginViewModel::class.java to loginViewModelProvider))
    }

    fun inject(fragment: RegionsListFragmentImpl) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = AppViewModelFactory(mapOf(RegionsListPresenter::class.java to Provider<ViewModel> {
            RegionsListPresenter(dependencies.getMultiLanguage(), StringResolverHolder(dependencies.getTranslator()),
                dependencies.getNavigator())
        }))
    }

    fun inject(fragment: CodeRegionPickerFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = AppViewModelFactory(mapOf(CodeRegionPresenter::class.java to Provider<ViewModel> {
            CodeRegionPresenter(dependencies.getMultiLanguage(), StringResolverHolder(dependencies.getTranslator()),
                dependencies.getNavigator())
        }))
    }

    fun inject(fragment: RecoveryNewPhoneFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(RecoveryNewPhoneViewModel::class.java to Provider<ViewModel> {
            RecoveryNewPhoneViewModel(login.recoverRepository, object : Navigator {
                override fun openNextRecoveryScreen() = dependencies.getNavigator().navigate(NavigationCommand.To(
                    ActionOnlyNavDirections(R.id.actionRecoveryNewPhoneFragment1ToRecoveryNewPhoneCodeVerificationFragment)))
            }, dependencies.getTranslator(), dependencies.getNavigator())
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.multiLanguage = dependencies.getMultiLanguage()
    }

    fun inject(fragment: SignInNoAccessToPhoneFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(AuthRecoverViewModel::class.java to Provider<ViewModel> {
            SecondaryViewModelFactory(LoginGraph.ProfileProvider(login), LoginGraph.ResourceProvider(login),
                dagger.internal.Provider { login.recoverRepository }).get() as ViewModel
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: RecoveryNewPhoneCodeVerificationFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(
            RecoveryViewModel::class.java to Provider<ViewModel> {
                ServiceFactory(dagger.internal.Provider { login.recoverRepository }, LoginGraph.ProfileProvider(login)).get() as ViewModel
            },
            AgreementDocumentsViewModel::class.java to Provider<ViewModel> {
                AgreementDocumentsViewModel(login.repository, dependencies.getMultiLanguage())
            },
        ))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.accessTokenRepository = login.sessionStorage
    }

    fun inject(fragment: PassportRecoveryFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(PassportRecoveryViewModel::class.java to Provider<ViewModel> {
            PassportRecoveryPresenterFactory(LoginGraph.ProfileProvider(login), dagger.internal.Provider { login.recoverRepository },
                LoginGraph.UserSessionConfigProvider(login)).get() as ViewModel
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: SuccessPassportRecoveryFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(SuccessNavigationViewModel::class.java to Provider<ViewModel> {
            SuccessNavigationViewModel(dependencies.getNavigator())
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    internal fun inject(fragment: RecoveryQuizFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(RecoveryQuizViewModel::class.java to Provider<ViewModel> {
            RecoveryQuizViewModelFactory(LoginGraph.ProfileProvider(login), dagger.internal.Provider { login.recoverRepository }).get() as ViewModel
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    internal fun inject(fragment: RegistrationEmailRecoveryFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(SmsConfirmationViewModel::class.java to Provider<ViewModel> {
            RecoveryDepsProvider(LoginGraph.ProfileProvider(login), dagger.internal.Provider { login.recoverRepository }).get() as ViewModel
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: RecoveryEmailConfirmationFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(EmailRecoveryViewModel::class.java to Provider<ViewModel> {
            TrackerFactory(LoginGraph.UserSessionProvider(login), LoginGraph.ProfileProvider(login),
                dagger.internal.Provider { login.recoverRepository }).get() as ViewModel
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: EmailConfirmationErrorFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(RecoveryViewModel::class.java to Provider<ViewModel> {
            ServiceFactory(dagger.internal.Provider { login.recoverRepository }, LoginGraph.ProfileProvider(login)).get() as ViewModel
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    private val simpleRecoveryViewModelFactory get() = AppViewModelFactory(mapOf(SimpleRecoveryViewModel::class.java to Provider<ViewModel> {
        SimpleRecoveryFactory(LoginGraph.ProfileProvider(login), dagger.internal.Provider { login.recoverRepository },
            PinCodeUseCasesProvider(login), LoginGraph.SessionStorageProvider(login)).get()
    }))

    fun inject(fragment: SimpleRecoveryFragment) {
        fragment.viewModelFactory = simpleRecoveryViewModelFactory
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: SimpleRecoveryCreatePinCodeFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(SimpleRecoveryCreatePinCodeViewModel::class.java to Provider<ViewModel> {
            SimpleRecoveryCreatePinCodeViewModel(login.sessionUseCase, dependencies.getTranslator(), login.preferences,
                BiometricKeyStore(), login.recoverRepository, dependencies.getNavigator())
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: DocsFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(DocsViewModel::class.java to Provider<ViewModel> {
            DocsViewModel(login.authApi, MarketingConfig(MarketingConfig.Mode.All))
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: SimpleEmailConfirmationErrorFragment) {
        fragment.viewModelFactory = simpleRecoveryViewModelFactory
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: ValidateEmailFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(ValidateEmailViewModel::class.java to Provider<ViewModel> {
            ValidateEmailViewModel(EmailConfirmationRepositoryImpl(login.authApi), RevoApplication.BASE_URL,
                dependencies.getNavigator()).also { it.email = fragment.requireArguments().getString("email").orEmpty() }
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: AddEmailFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(AddEmailViewModel::class.java to Provider<ViewModel> {
            AddEmailViewModel(EmailConfirmationRepositoryImpl(login.authApi), dependencies.getNavigator())
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: ConfirmEmailFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(ConfirmEmailViewModel::class.java to Provider<ViewModel> {
            ConfirmEmailViewModel(EmailConfirmationRepositoryImpl(login.authApi), dependencies.getNavigator(),
                dependencies.getImageLoader())
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: EuropeRegistrationFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(EuropeRegistrationViewModel::class.java to Provider<ViewModel> {
            EuropeRegistrationViewModel(signup.SignUpUseCase(RepositoryImpl(login.registrationApi, login.sessionStorage)),
                ProfileMapper(DeviceDataCollector(dependencies.getContext(), login.preferences)), login.visitSession,
                dependencies.getNavigator(), dependencies.getTranslator(),
                RegistrationDocumentsRepositoryImpl(ValidationUtils(), login.registrationApi), dependencies.getMultiLanguage())
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.errorHandler = ErrorHandler()
        fragment.multiLanguage = dependencies.getMultiLanguage()
    }

    fun inject(fragment: EuropeRegistrationEmailVerificationFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(SignUpViewModel::class.java to Provider<ViewModel> {
            SignUpViewModel(dependencies.getNavigator(), RepositoryImpl(login.registrationApi, login.sessionStorage),
                login.visitSession, dependencies.getImageLoader())
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: RegistrationEmailConfirmationErrorFragment) {
        fragment.viewModelFactory = registrationNavigationFactory()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: PermissionErrorFragment) {
        fragment.viewModelFactory = registrationNavigationFactory()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    private fun registrationNavigationFactory() = AppViewModelFactory(mapOf(RegistrationNavigationViewModel::class.java to
        Provider<ViewModel> { PermissionErrorViewModelFactory(LoginGraph.ProfileProvider(login)).get() as ViewModel }))

    fun inject(fragment: ru.briverio.login.presentation.signUp.registration.RegistrationErrorFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(RegistrationErrorViewModel::class.java to Provider<ViewModel> {
            ServiceFactory(LoginGraph.ProfileProvider(login),
                dagger.internal.Provider { RepositoryImpl(login.registrationApi, login.sessionStorage) }).get() as ViewModel
        }))
        fragment.appConfig = login.sessionStorage
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: ru.briverio.login.presentation.signUpV2.SignUpV2ErrorFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(RegistrationErrorViewModel::class.java to Provider<ViewModel> {
            ServiceFactory(LoginGraph.ProfileProvider(login),
                dagger.internal.Provider { RepositoryImpl(login.registrationApi, login.sessionStorage) }).get() as ViewModel
        }))
        fragment.tracker = login.sessionStorage
        fragment.multiLanguage = dependencies.getMultiLanguage()
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
    }

    fun inject(fragment: RegistrationFinalizationHandlerFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(RegistrationFinalizationViewModel::class.java to Provider<ViewModel> {
            RegistrationFinalizationViewModel(dependencies.getNavigator(), RepositoryImpl(login.registrationApi, login.sessionStorage))
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: EuropeFinalizationFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(FinalizationViewModel::class.java to Provider<ViewModel> {
            FinalizationViewModel(dependencies.getNavigator(), RepositoryImpl(login.registrationApi, login.sessionStorage))
        }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.sharedPreferences = login.preferences
        fragment.coordinator = dependencies.getLocalStorage()
    }

    fun inject(fragment: ru.briverio.login.presentation.signUp.SignUpFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(ru.briverio.login.presentation.signUp.SignUpViewModel::class.java to Provider<ViewModel> {
            ru.briverio.login.presentation.signUp.SignUpViewModel(login.preferences, dependencies.getMultiLanguage(),
                app.common2.ResettableHolder<Unit, Unit> { }, dependencies.getNavigator())
        }))
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.multiLanguage = dependencies.getMultiLanguage()
        fragment.appType = dependencies.getLocalStorage()
    }

    fun inject(fragment: ru.briverio.login.presentation.signUp.registration.RegistrationSuccessFragment) {
        fragment.viewModelFactory = AppViewModelFactory(mapOf(app.registration2.RegistrationSuccessViewModel::class.java to Provider<ViewModel> {
            app.registration2.RegistrationSuccessViewModel(dependencies.getNavigator(), RepositoryImpl(login.registrationApi, login.sessionStorage))
        }))
        fragment.accessTokenRepository = login.sessionStorage
        fragment.localeManager = dependencies.getMultiLanguage()
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
    }

    fun inject(fragment: ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringFragment) {
        val repository = RepositoryImpl(login.registrationApi, login.sessionStorage)
        fragment.viewModelFactory = AppViewModelFactory(mapOf(
            ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringViewModel::class.java to Provider<ViewModel> {
                ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringViewModel(
                    signup.SignUpUseCase(repository, login.visitSession), dependencies.getNavigator(), repository,
                    login.visitSession, dependencies.getImageLoader())
            },
            app.registration2.RegistrationSuccessViewModel::class.java to Provider<ViewModel> {
                app.registration2.RegistrationSuccessViewModel(dependencies.getNavigator(), repository)
            }))
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    /** The sign-up v1 pages' view model (the pager's profile, phone, code and e-mail pages). */
    private fun signUpV1Factory() = AppViewModelFactory(mapOf(
        ru.briverio.login.presentation.signUp.registration.RegistrationViewModel::class.java to Provider<ViewModel> {
            ru.briverio.login.presentation.signUp.registration.RegistrationViewModel(SignUpUseCase(login.repository),
                ProfileMapper(DeviceDataCollector(dependencies.getContext(), login.preferences)), dependencies.getNavigator(),
                dependencies.getTranslator(), login.visitSession, dependencies.getImageLoader())
        },
        AgreementDocumentsViewModel::class.java to Provider<ViewModel> {
            AgreementDocumentsViewModel(login.repository, dependencies.getMultiLanguage())
        }))

    fun inject(fragment: ru.briverio.login.presentation.signUp.registration.RegistrationFragment) {
        fragment.viewModelFactory = signUpV1Factory()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.sharedPreferences = login.preferences
    }

    fun inject(fragment: ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment) {
        fragment.viewModelFactory = signUpV1Factory()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: ru.briverio.login.presentation.signUp.registration.SignUpInputPhoneFragment) {
        fragment.viewModelFactory = signUpV1Factory()
        fragment.multiLanguage = dependencies.getMultiLanguage()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: ru.briverio.login.presentation.signUp.registration.SignUpEmailVerificationFragment) {
        fragment.viewModelFactory = signUpV1Factory()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: ru.briverio.login.presentation.signUp.registration.SmsCodeVerificationFragment2) {
        fragment.viewModelFactory = signUpV1Factory()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: EuropeRegistrationNotAvailableFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    companion object {
        fun create(activity: Activity): Injector = create(activity.activityDependencies())

        fun create(fragment: Fragment): Injector = create(fragment.fragmentDependencies())

        private fun create(map: Map<Class<Any>, Any>): Injector {
            val dependencies = map[AppDependencies::class.java as Class<Any>] as AppDependencies
            val graph = LoginGraph.instance?.takeIf { it.dependencies === dependencies } ?: LoginGraph(dependencies,
                (map[SplashDependencies::class.java as Class<Any>] as SplashDependencies).cryptoProvider)
                .also { LoginGraph.instance = it }
            return Injector(dependencies, graph)
        }
    }
}

/*
 * Assembles the login feature's object graph from one LoginDependencies and uses it to fill the
 * fields of login screens. The constructor turns the LoginDependencies accessors it needs into
 * small nested providers, feeds those into repository, interactor and view-model factories,
 * registers the view-model factories in a class-keyed map, and wraps that map in
 * viewModelFactoryProvider. Each inject method then fetches values from dependencies, plus for
 * most screens the result of viewModelFactoryProvider.get(), and stores them in the public fields
 * of a fragment, dialog or activity. All state lives in final fields written once in the
 * constructor, and every screen injected through one component shares the providers built there.
 */
package login.di;

import analytics.Analytics;
import app.login.api.AuthApi;
import api.LoginApi;
import api.UserApi;
import apiservices.DeviceApiServiceFactory;
import apiservices.LoginApiServiceFactory;
import appstate.AppStateManager;
import appstate.ResourceManager;
import auth.AuthRepository;
import auth.AuthRepositoryFactory;
import auth.TokenStorageFactory;
import biometric.BiometricAuth;
import cache.RegistrationCache;
import cache.RegistrationCacheFactory;
import codeflow.CodeFlowLoginViewModel;
import codeflow.CodeFlowLoginViewModelFactory;
import app.forwarding.AppConfig;
import createpin.CreatePinCodeViewModelFactory;
import data.CapabilityKey;
import data.CountdownTimer;
import data.ExitTransitionFactory;
import data.PreferencesRepositoryFactory;
import app.login.RegistrationDocumentsSource;
import data.RepositoryImplFactory;
import data.UserRepository;
import data.UserRepositoryFactory;
import device.DeviceInfoFactory;
import deviceapi.DeviceRepositoryFactory;
import emailconfirmation.AddEmailViewModelFactory;
import emailconfirmation.ConfirmEmailViewModelFactory;
import emailconfirmation.RegistrationViewModelFactory;
import emailerrors.RegistrationEmailConfirmationErrorViewModelFactory;
import europe.EuropeEmailVerificationViewModel;
import europe.EuropeEmailVerificationViewModelFactory;
import europe.EuropeFinalizationViewModelFactory;
import europe.EuropeRegistrationViewModelFactory;
import faceid.TouchIdViewModelFactory;
import features.FeatureTogglesFactory;
import hello.SignInHelloViewModelFactory;
import identity.DeviceIdentity;
import interactors.CurrentUserFactory;
import interactors.LoginInteractor;
import interactors.LoginStateFactory;
import interactors.RegistrationInteractor;
import interactors.RegistrationStateFactory;
import launch.LaunchViewModel;
import launch.LaunchViewModelFactory;
import launcher.LoginActivityViewModel;
import launcher.LoginActivityViewModelFactory;
import links.LinkResolver;
import loginflow.LoginViewModelFactory;
import loginview.LoginViewModel;
import modules.AuthApiFactory;
import modules.AuthServiceFactory;
import modules.DefaultRegionCodeFactory;
import modules.DeviceIdentityFactory;
import modules.LoginApiFactory;
import modules.RegionCodeFactory;
import modules.StorageFactory;
import modules.UserApiFactory;
import modules.ViewModelProviderFactory;
import app.navigation.Navigator;
import network.ApiClient;
import notifications.NotificationsHelper;
import passport.PassportRecoveryViewModelFactory;
import passport.SuccessPassportRecoveryViewModel;
import passportsuccess.SuccessPassportRecoveryViewModelFactory;
import pincode.PinCodeErrorViewModelFactory;
import pincode.PinCodeViewModelFactory;
import app.recovery.ui.RecoveryQuizViewModelFactory;
import recovery.EmailConfirmationErrorViewModel;
import recovery.EmailConfirmationErrorViewModelFactory;
import recovery.NoAccessToPhoneViewModel;
import recovery.NoAccessToPhoneViewModelFactory;
import recovery.RecoveryServiceViewModel;
import recovery.RecoveryViewModel;
import Ui.RecoveryViewModelFactory;
import Ui.SecondaryViewModelFactory;
import Ui.ServiceFactory;
import region.RegionSettings;
import app.ui.callbacks.EmailConfirmationViewModelProvider;
import app.registration2.ProfileViewModelFactory;
import registration.RegistrationDetailsViewModel;
import registration.RegistrationDetailsViewModelFactory;
import app.registration2.RegistrationErrorViewModel;
import app.registration2.RegistrationSuccessViewModel;
import registrationerrors.RegistrationEmailConfirmationErrorViewModel;
import resources.SignUpResourcesFactory;
import scoring.RegistrationScoringViewModelFactory;
import security.CryptoManager;
import services.RegistrationServiceFactory;
import session.SessionCache;
import session.SessionCacheFactory;
import session.SessionManager;
import app.loan2.SessionStorage;
import signin.SignInCreatePinCodeViewModelFactory;
import signin.SignInEmailConfirmationErrorViewModel;
import signin.SignInEmailConfirmationErrorViewModelFactory;
import app.di.factories2.SignInEmailConfirmationViewModel;
import signin.SignInEmailConfirmationViewModelFactory;
import signin.SignInOptionsViewModel;
import signin.SignInViewModelFactory;
import app.di.factories2.SignInEmailViewModel;
import signinemail.SignInEmailViewModelFactory;
import signinoptions.SignInOptionsViewModelFactory;
import signup.SignUpViewModelFactory;
import signuperrors.SignUpV2ErrorViewModelFactory;
import signuprecovery.RegistrationEmailRecoveryViewModelFactory;
import signuprecovery.RegistrationPassportRecoveryViewModel;
import signuprecovery.RegistrationPassportRecoveryViewModelFactory;
import signupv2.PermissionErrorViewModel;
import app.login.registration.PermissionErrorViewModelFactory;
import signupv2.RegistrationCreatePinCodeViewModelFactory;
import signupv2.RegistrationEmailConfirmationViewModelFactory;
import signupv2.SignUpV2ErrorViewModel;
import signupv2.SignUpV2ViewModelFactory;
import simplerecovery.SimpleEmailConfirmationErrorViewModel;
import simplerecovery.SimpleEmailConfirmationErrorViewModelFactory;
import simplerecovery.SimpleRecoveryCreatePinCodeViewModel;
import simplerecovery.SimpleRecoveryCreatePinCodeViewModelFactory;
import simplerecovery.SimpleRecoveryViewModelFactory;
import smscode.SmsCodeVerificationErrorViewModel;
import smscode.SmsCodeVerificationErrorViewModelFactory;
import app.login.smscode.SmsCodeVerificationViewModel;
import smscode.SmsCodeVerificationViewModelProvider;
import storage.LocalStorage;
import tracking.ActivityTracker;
import updatepin.UpdatePinCodeViewModelFactory;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.s0_2;

import ru.briverio.core.utils.ViewGroupFactory;
import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.login.presentation.emailConfirmation.AddEmailFragment;
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailFragment;
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailFragment;
import ru.briverio.login.presentation.faceId.TouchIdFragment;
import ru.briverio.login.presentation.login.codeFlow.SelectRegionFragment;
import ru.briverio.login.presentation.login.defaultImpl.LoginFragmentImpl;
import ru.briverio.login.presentation.pincode.PinCodeActivity;
import ru.briverio.login.presentation.pincode.PinCodeErrorFragment;
import ru.briverio.login.presentation.pincode.PinCodeFragment;
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeFragment;
import ru.briverio.login.presentation.pincode.updatePinCode.UpdatePinCodeFragment;
import ru.briverio.login.presentation.recovery.EmailConfirmationErrorFragment;
import ru.briverio.login.presentation.recovery.RecoveryEmailConfirmationFragment;
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneCodeVerificationFragment;
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment;
import ru.briverio.login.presentation.recovery.SignInNoAccessToPhoneFragment;
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment;
import ru.briverio.login.presentation.recovery.passport.SuccessPassportRecoveryFragment;
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment;
import ru.briverio.login.presentation.recovery.simple.SimpleEmailConfirmationErrorFragment;
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryCreatePinCodeFragment;
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment;
import ru.briverio.login.presentation.regionPicker.codeFlow.CodeRegionPickerFragment;
import ru.briverio.login.presentation.regionPicker.defaultImpl.RegionsListFragmentImpl;
import ru.briverio.login.presentation.signIn.SignInEmailConfirmationErrorFragment;
import ru.briverio.login.presentation.signIn.SignInEmailConfirmationFragment;
import ru.briverio.login.presentation.signIn.SignInEmailFragment;
import ru.briverio.login.presentation.signIn.SignInFragment;
import ru.briverio.login.presentation.signIn.SingInCreatePinCodeFragment;
import ru.briverio.login.presentation.signIn.hello.SignInHelloFragment;
import ru.briverio.login.presentation.signIn.oldpass.SignInOldPasswordFragment;
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationErrorFragment;
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationFragment;
import ru.briverio.login.presentation.signUp.SignUpFragment;
import ru.briverio.login.presentation.signUp.registration.RegistrationErrorFragment;
import ru.briverio.login.presentation.signUp.registration.RegistrationSuccessFragment;
import ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringFragment;
import ru.briverio.login.presentation.signUpV2.PermissionErrorFragment;
import ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeFragment;
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationErrorFragment;
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationFragment;
import ru.briverio.login.presentation.signUpV2.RegistrationFragment;
import ru.briverio.login.presentation.signUpV2.SignUpV2ErrorFragment;
import ru.briverio.login.presentation.signUpV2.deeplink.RegistrationFinalizationHandlerFragment;
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationNotAvailableFragment;
import ru.briverio.login.presentation.signUpV2.recovery.RegistrationEmailRecoveryFragment;
import ru.briverio.login.presentation.signUpV2.recovery.RegistrationPassportRecoveryFragment;
import ru.briverio.login.presentation.webView.WebViewFragment;

public final class LoginComponentImpl implements LoginInjector {
    /**
     * Single source of every external value. The nested providers read it when their get() runs,
     * and the inject methods call its accessors directly instead of going through the provider
     * fields.
     */
    public final LoginDependencies dependencies;
    /**
     * Passed to most of the view-model factories below, which makes it the most widely shared
     * input in the graph.
     */
    public final ResourceManagerProvider resourceManagerProvider;
    /**
     * Feeds token storage, the storage local, both interactors and many PIN, sign-in and sign-up
     * factories; inject methods read dependencies.preferences() directly instead of going through
     * this provider.
     */
    public final PreferencesProvider preferencesProvider;
    public final AppConfigProvider appConfigProvider;
    public final LoginApiClientProvider loginApiClientProvider;
    public final ContextProvider contextProvider;
    public final AuthApiClientProvider authApiClientProvider;
    /**
     * Built from the context, a device repository resting on the auth API client, and app config;
     * the auth repository, registration interactor and exit-transition factory all take this same
     * object.
     */
    public final DeviceInfoFactory deviceInfoFactory;
    /**
     * Created with xd.g_2.a over AuthRepositoryFactory. The launch, sign-in, profile, sign-up v2,
     * Europe registration, SMS-code, scoring, Europe finalization and login-activity factories and
     * the registration interactor all receive this one provider object.
     */
    public final xd.f_2<AuthRepository> authRepositoryProvider;
    public final LocalStorageProvider localStorageProvider;
    public final LaunchViewModelFactory launchViewModelFactory;
    public final FeatureTogglesProvider featureTogglesProvider;
    /**
     * Wraps featureTogglesProvider; only the login and code-flow login view-model factories take
     * this wrapper, while every other toggle-aware factory takes featureTogglesProvider itself.
     */
    public final FeatureTogglesFactory featureTogglesFactory;
    public final RegionSettingsProvider regionSettingsProvider;
    /**
     * Counterpart of codeFlowLoginViewModelFactory: both take resources, app config and
     * featureTogglesFactory, but this one gets its region code from a provider built on
     * regionSettingsProvider, while the code-flow one uses DefaultRegionCodeFactory's shared
     * instance.
     */
    public final LoginViewModelFactory loginViewModelFactory;
    /**
     * Built with xd.g_2.a from RegistrationCacheFactory's static INSTANCE; the registration
     * interactor, profile, sign-up v2 and Europe registration factories take it.
     */
    public final xd.f_2<RegistrationCache> registrationCacheProvider;
    public final xd.f_2<LoginApi> loginApiProvider;
    public final SessionManagerProvider sessionManagerProvider;
    public final xd.f_2<SessionCache> sessionCacheProvider;
    public final xd.f_2<AuthApi> authApiProvider;
    /**
     * Created from a CountdownTimer instance given nine inputs. The registration
     * email-confirmation, email-confirmation error, registration state, scoring, Europe
     * finalization and Europe email-verification factories, and the factories stored in
     * registrationErrorViewModelFactory and emailConfirmationViewModelProvider, all read through
     * this one provider.
     */
    public final xd.f_2<RegistrationInteractor> registrationInteractorProvider;
    public final RegistrationEmailConfirmationErrorViewModelFactory registrationEmailConfirmationErrorViewModelFactory;
    public final SessionStorageProvider sessionStorageProvider;
    public final xd.f_2<UserApi> userApiProvider;
    /**
     * Kept as a field and also the object wrapped into loginInteractorProvider, so both rest on
     * the same ten inputs: session manager, cache and storage, preferences, auth and user APIs,
     * device info, registration service, app config and app version.
     */
    public final ExitTransitionFactory exitTransitionFactory;
    /**
     * Sign-in side counterpart of registrationInteractorProvider. currentUserFactory,
     * loginStateFactory, the registration details factory and the sign-in email,
     * email-confirmation, email-confirmation error and both create-PIN factories for sign-in and
     * registration read through it.
     */
    public final xd.f_2<LoginInteractor> loginInteractorProvider;
    /**
     * Wraps loginInteractorProvider and is shared by the sign-in, PIN code, simple recovery,
     * sign-in hello, sign-up v2, SMS-code and PIN-error factories.
     */
    public final CurrentUserFactory currentUserFactory;
    public final PreferencesRepositoryFactory preferencesRepositoryFactory;
    public final SignInViewModelFactory signInViewModelFactory;
    /**
     * Combines auth API, auth service, session manager and session cache. Most recovery factories
     * (simple, passport, quiz, registration passport and email, secondary, recovery,
     * email-confirmation error) use it, as do the PIN code and simple-recovery create-PIN
     * factories.
     */
    public final xd.f_2<UserRepository> userRepositoryProvider;
    public final SimpleEmailConfirmationErrorViewModelFactory simpleEmailConfirmationErrorViewModelFactory;
    /**
     * Registered in the map under RecoveryServiceViewModel; built from resources, feature toggles
     * and the user repository.
     */
    public final ServiceFactory serviceFactory;
    public final PinCodeViewModelFactory pinCodeViewModelFactory;
    public final PassportRecoveryViewModelFactory passportRecoveryViewModelFactory;
    public final SuccessPassportRecoveryViewModelFactory successPassportRecoveryViewModelFactory;
    public final PinStorageProvider pinStorageProvider;
    public final CryptoManagerProvider cryptoManagerProvider;
    public final SimpleRecoveryCreatePinCodeViewModelFactory simpleRecoveryCreatePinCodeViewModelFactory;
    public final SimpleRecoveryViewModelFactory simpleRecoveryViewModelFactory;
    public final SignUpViewModelFactory signUpViewModelFactory;
    /**
     * Wraps registrationInteractorProvider; the create-PIN, profile, sign-up v2, Europe
     * registration and scoring factories take it instead of the interactor provider.
     */
    public final RegistrationStateFactory registrationStateFactory;
    public final CreatePinCodeViewModelFactory createPinCodeViewModelFactory;
    public final RecoveryQuizViewModelFactory recoveryQuizViewModelFactory;
    public final AnalyticsProvider analyticsProvider;
    public final TouchIdViewModelFactory touchIdViewModelFactory;
    public final ProfileViewModelFactory profileViewModelFactory;
    public final SignInHelloViewModelFactory signInHelloViewModelFactory;
    public final SignUpV2ViewModelFactory signUpV2ViewModelFactory;
    /**
     * Built on loginApiProvider; only the Europe registration factory and the SMS-code view-model
     * provider take it.
     */
    public final xd.f_2<RegistrationDocumentsSource> registrationDocumentsSourceProvider;
    public final EuropeRegistrationViewModelFactory europeRegistrationViewModelFactory;
    /**
     * Wraps loginInteractorProvider; the SMS-code view-model provider is its only consumer.
     */
    public final LoginStateFactory loginStateFactory;
    public final DeviceIdentityProvider deviceIdentityProvider;
    public final SmsCodeVerificationViewModelProvider smsCodeVerificationViewModelProvider;
    public final RegistrationScoringViewModelFactory registrationScoringViewModelFactory;
    public final UpdatePinCodeViewModelFactory updatePinCodeViewModelFactory;
    public final PinCodeErrorViewModelFactory pinCodeErrorViewModelFactory;
    public final RegistrationPassportRecoveryViewModelFactory registrationPassportRecoveryViewModelFactory;
    public final RegistrationEmailRecoveryViewModelFactory registrationEmailRecoveryViewModelFactory;
    /**
     * Typed RecoveryViewModelFactory yet built from resources and registrationInteractorProvider
     * and registered under RegistrationErrorViewModel; recoveryViewModelFactory further down has
     * the same type but is built from the user repository and resources and registered under
     * RecoveryViewModel.
     */
    public final RecoveryViewModelFactory registrationErrorViewModelFactory;
    /**
     * Registered in the map under RegistrationSuccessViewModel and built from resources and
     * registrationInteractorProvider.
     */
    public final EmailConfirmationViewModelProvider emailConfirmationViewModelProvider;
    public final AddEmailViewModelFactory addEmailViewModelFactory;
    public final PermissionErrorViewModelFactory permissionErrorViewModelFactory;
    public final ConfirmEmailViewModelFactory confirmEmailViewModelFactory;
    /**
     * Registered under ValidateEmailViewModel; built from the capability provider, the support
     * email string and resources.
     */
    public final RegistrationViewModelFactory registrationViewModelFactory;
    public final RegistrationDetailsViewModelFactory registrationDetailsViewModelFactory;
    public final SmsCodeVerificationErrorViewModelFactory smsCodeVerificationErrorViewModelFactory;
    public final NoAccessToPhoneViewModelFactory noAccessToPhoneViewModelFactory;
    public final SignInEmailConfirmationViewModelFactory signInEmailConfirmationViewModelFactory;
    public final SignInEmailConfirmationErrorViewModelFactory signInEmailConfirmationErrorViewModelFactory;
    public final SignInEmailViewModelFactory signInEmailViewModelFactory;
    public final SignInCreatePinCodeViewModelFactory signInCreatePinCodeViewModelFactory;
    /**
     * Registered under RecoveryEmailConfirmationViewModel; built from resources, feature toggles
     * and the user repository.
     */
    public final SecondaryViewModelFactory secondaryViewModelFactory;
    public final RecoveryViewModelFactory recoveryViewModelFactory;
    public final RegistrationCreatePinCodeViewModelFactory registrationCreatePinCodeViewModelFactory;
    public final SignInOptionsViewModelFactory signInOptionsViewModelFactory;
    public final EmailConfirmationErrorViewModelFactory emailConfirmationErrorViewModelFactory;
    public final RegistrationEmailConfirmationViewModelFactory registrationEmailConfirmationViewModelFactory;
    public final SignUpV2ErrorViewModelFactory signUpV2ErrorViewModelFactory;
    public final EuropeFinalizationViewModelFactory europeFinalizationViewModelFactory;
    public final EuropeEmailVerificationViewModelFactory europeEmailVerificationViewModelFactory;
    public final LoginActivityViewModelFactory loginActivityViewModelFactory;
    public final CodeFlowLoginViewModelFactory codeFlowLoginViewModelFactory;
    /**
     * Last node of the graph: wraps ViewModelProviderFactory over the class-keyed map, and every
     * inject method that sets a viewModelFactory field takes the value from this provider's get().
     */
    public final xd.f_2<s0_2.c_2> viewModelFactoryProvider;

    /**
     * Wires the graph in dependency order, each object after all of its inputs. Java rejects
     * reading a blank final field or a local before it is assigned, so moving a line above one of
     * its inputs fails to compile rather than passing null. The nested providers' constructors
     * only keep the dependencies reference.
     */
    public LoginComponentImpl(LoginDependencies dependencies) {
        this.dependencies = dependencies;
        resourceManagerProvider = new ResourceManagerProvider(dependencies);
        preferencesProvider = new PreferencesProvider(dependencies);
        appConfigProvider = new AppConfigProvider(dependencies);
        loginApiClientProvider = new LoginApiClientProvider(dependencies);
        // Local because AuthRepositoryFactory is its only consumer; it reaches the login API
        // client through loginApiClientProvider.
        LoginApiServiceFactory loginApiServiceFactory = new LoginApiServiceFactory(loginApiClientProvider);
        contextProvider = new ContextProvider(dependencies);
        authApiClientProvider = new AuthApiClientProvider(dependencies);
        // Device chain: the auth API client feeds the device API service, which feeds the device
        // repository, which joins context and app config to form deviceInfoFactory. The same
        // client later also backs authApiProvider and authServiceProvider.
        DeviceApiServiceFactory deviceApiServiceFactory = new DeviceApiServiceFactory(authApiClientProvider);
        DeviceRepositoryFactory deviceRepositoryFactory = new DeviceRepositoryFactory(deviceApiServiceFactory);
        deviceInfoFactory = new DeviceInfoFactory(contextProvider, deviceRepositoryFactory, appConfigProvider);
        // Token storage rests on preferencesProvider and is consumed only by
        // AuthRepositoryFactory.
        TokenStorageFactory tokenStorageFactory = new TokenStorageFactory(preferencesProvider);
        // Wrapped with xd.g_2.a, like the registration and session cache providers; most other
        // shared providers below are wrapped with xd.b_2.b.
        authRepositoryProvider = xd.g_2.a(new AuthRepositoryFactory(loginApiServiceFactory, deviceInfoFactory, contextProvider, tokenStorageFactory));
        localStorageProvider = new LocalStorageProvider(dependencies);
        // Receives authRepositoryProvider, so it must come after the line that creates it; the
        // same holds for every later factory that takes that field.
        launchViewModelFactory = new LaunchViewModelFactory(resourceManagerProvider, preferencesProvider, appConfigProvider, authRepositoryProvider, localStorageProvider);
        featureTogglesProvider = new FeatureTogglesProvider(dependencies);
        featureTogglesFactory = new FeatureTogglesFactory(featureTogglesProvider);
        regionSettingsProvider = new RegionSettingsProvider(dependencies);
        // Raw xd.f_2 local whose region code, derived from regionSettingsProvider, reaches only
        // loginViewModelFactory.
        xd.f_2 regionCodeProvider = xd.b_2.b(new RegionCodeFactory(regionSettingsProvider, 0));
        loginViewModelFactory = new LoginViewModelFactory(resourceManagerProvider, appConfigProvider, featureTogglesFactory, regionCodeProvider);
        // The factory object is the static INSTANCE shared by every component; whether the cache
        // it yields is shared as well is decided by that factory.
        registrationCacheProvider = xd.g_2.a(RegistrationCacheFactory.InstanceHolder.INSTANCE);
        loginApiProvider = xd.b_2.b(new LoginApiFactory(loginApiClientProvider, 0));
        sessionManagerProvider = new SessionManagerProvider(dependencies);
        sessionCacheProvider = xd.g_2.a(SessionCacheFactory.InstanceHolder.INSTANCE);
        authApiProvider = xd.b_2.b(new AuthApiFactory(authApiClientProvider, 0));
        // Storage combines context and preferences; the registration interactor below is its only
        // consumer.
        xd.f_2 storageProvider = xd.b_2.b(new StorageFactory(contextProvider, preferencesProvider, 0));
        // Arguments are positional and most are provider objects, so reordering them may still
        // compile while handing a value to the wrong parameter; check the CountdownTimer
        // constructor before editing this list.
        registrationInteractorProvider = xd.b_2.b(new CountdownTimer(registrationCacheProvider, loginApiProvider, sessionManagerProvider, sessionCacheProvider, authApiProvider, storageProvider, preferencesProvider, deviceInfoFactory, authRepositoryProvider));
        registrationEmailConfirmationErrorViewModelFactory = new RegistrationEmailConfirmationErrorViewModelFactory(resourceManagerProvider, registrationInteractorProvider);
        sessionStorageProvider = new SessionStorageProvider(dependencies);
        // The user and registration API clients are locals because each reaches a single wrapper:
        // userApiProvider and registrationServiceProvider respectively.
        UserApiClientProvider userApiClientProvider = new UserApiClientProvider(dependencies);
        userApiProvider = xd.b_2.b(new UserApiFactory(userApiClientProvider, 0));
        RegistrationApiClientProvider registrationApiClientProvider = new RegistrationApiClientProvider(dependencies);
        xd.f_2 registrationServiceProvider = xd.b_2.b(new RegistrationServiceFactory(registrationApiClientProvider, 1));
        // App version is a String fetched from dependencies and consumed only by
        // exitTransitionFactory.
        AppVersionProvider appVersionProvider = new AppVersionProvider(dependencies);
        // Needs the session, auth, user, device and registration objects created above, so it sits
        // after all of them; loginInteractorProvider and everything built on it must follow.
        exitTransitionFactory = new ExitTransitionFactory(sessionManagerProvider, sessionCacheProvider, sessionStorageProvider, preferencesProvider, authApiProvider, userApiProvider, deviceInfoFactory, registrationServiceProvider, appConfigProvider, appVersionProvider);
        loginInteractorProvider = xd.b_2.b(exitTransitionFactory);
        // Built on loginInteractorProvider, so it depends transitively on every input of
        // exitTransitionFactory.
        currentUserFactory = new CurrentUserFactory(loginInteractorProvider);
        preferencesRepositoryFactory = new PreferencesRepositoryFactory(preferencesProvider);
        signInViewModelFactory = new SignInViewModelFactory(currentUserFactory, resourceManagerProvider, authRepositoryProvider, preferencesRepositoryFactory, appConfigProvider, 0);
        // Auth service from the auth API client; the user repository below is its only consumer.
        xd.f_2 authServiceProvider = xd.b_2.b(new AuthServiceFactory(authApiClientProvider, 0));
        // The user repository joins auth API, auth service, session manager and session cache,
        // linking recovery screens to the same session objects the interactors use.
        userRepositoryProvider = xd.b_2.b(new UserRepositoryFactory(authApiProvider, authServiceProvider, sessionManagerProvider, sessionCacheProvider));
        simpleEmailConfirmationErrorViewModelFactory = new SimpleEmailConfirmationErrorViewModelFactory(resourceManagerProvider, userRepositoryProvider);
        serviceFactory = new ServiceFactory(resourceManagerProvider, featureTogglesProvider, userRepositoryProvider);
        pinCodeViewModelFactory = new PinCodeViewModelFactory(sessionStorageProvider, userRepositoryProvider, resourceManagerProvider, sessionManagerProvider, currentUserFactory);
        passportRecoveryViewModelFactory = new PassportRecoveryViewModelFactory(resourceManagerProvider, userRepositoryProvider, appConfigProvider);
        // Depends on resources alone, like the SMS-code error, no-access-to-phone and permission
        // error factories.
        successPassportRecoveryViewModelFactory = new SuccessPassportRecoveryViewModelFactory(resourceManagerProvider, 1);
        // The PIN storage and crypto manager providers are always used together: each create-PIN,
        // update-PIN and PIN-error factory takes both.
        pinStorageProvider = new PinStorageProvider(dependencies);
        cryptoManagerProvider = new CryptoManagerProvider(dependencies);
        simpleRecoveryCreatePinCodeViewModelFactory = new SimpleRecoveryCreatePinCodeViewModelFactory(cryptoManagerProvider, resourceManagerProvider, pinStorageProvider, preferencesProvider, featureTogglesProvider, userRepositoryProvider);
        simpleRecoveryViewModelFactory = new SimpleRecoveryViewModelFactory(resourceManagerProvider, userRepositoryProvider, currentUserFactory, sessionManagerProvider);
        // Sign-up resources are built from the context and reach only signUpViewModelFactory.
        SignUpResourcesFactory signUpResourcesFactory = new SignUpResourcesFactory(contextProvider);
        signUpViewModelFactory = new SignUpViewModelFactory(preferencesProvider, appConfigProvider, signUpResourcesFactory, resourceManagerProvider);
        // Must follow registrationInteractorProvider; the create-PIN, profile, sign-up v2, Europe
        // registration and scoring factories below take it.
        registrationStateFactory = new RegistrationStateFactory(registrationInteractorProvider);
        createPinCodeViewModelFactory = new CreatePinCodeViewModelFactory(preferencesProvider, cryptoManagerProvider, featureTogglesProvider, registrationStateFactory, resourceManagerProvider, pinStorageProvider);
        recoveryQuizViewModelFactory = new RecoveryQuizViewModelFactory(resourceManagerProvider, userRepositoryProvider);
        // Analytics reaches factories through this provider, while inject methods call
        // dependencies.analytics() directly.
        analyticsProvider = new AnalyticsProvider(dependencies);
        touchIdViewModelFactory = new TouchIdViewModelFactory(resourceManagerProvider, preferencesProvider, preferencesRepositoryFactory, analyticsProvider);
        profileViewModelFactory = new ProfileViewModelFactory(registrationStateFactory, registrationCacheProvider, resourceManagerProvider, featureTogglesProvider, authRepositoryProvider, analyticsProvider);
        signInHelloViewModelFactory = new SignInHelloViewModelFactory(resourceManagerProvider, currentUserFactory, preferencesProvider, appConfigProvider);
        signUpV2ViewModelFactory = new SignUpV2ViewModelFactory(registrationStateFactory, registrationCacheProvider, resourceManagerProvider, featureTogglesProvider, authRepositoryProvider, preferencesProvider, currentUserFactory);
        // Wraps a RepositoryImplFactory over loginApiProvider, so registration documents share the
        // login API wrapper with the registration interactor.
        registrationDocumentsSourceProvider = xd.b_2.b(new RepositoryImplFactory(loginApiProvider));
        europeRegistrationViewModelFactory = new EuropeRegistrationViewModelFactory(registrationStateFactory, registrationCacheProvider, authRepositoryProvider, resourceManagerProvider, featureTogglesProvider, registrationDocumentsSourceProvider, appConfigProvider);
        // loginStateFactory and deviceIdProvider exist to feed the SMS-code provider on the next
        // lines.
        loginStateFactory = new LoginStateFactory(loginInteractorProvider, 0);
        deviceIdentityProvider = new DeviceIdentityProvider(dependencies);
        // SMS-code verification receives device identity through this DeviceIdentityFactory
        // wrapper, whereas the login-activity factory later takes deviceIdentityProvider directly.
        xd.f_2 deviceIdProvider = xd.b_2.b(new DeviceIdentityFactory(deviceIdentityProvider));
        // Ten inputs joining login state, region settings, device identity, registration documents
        // and analytics; it is registered under SmsCodeVerificationViewModel.
        smsCodeVerificationViewModelProvider = new SmsCodeVerificationViewModelProvider(loginStateFactory, resourceManagerProvider, featureTogglesProvider, preferencesProvider, currentUserFactory, authRepositoryProvider, deviceIdProvider, analyticsProvider, registrationDocumentsSourceProvider, regionSettingsProvider);
        registrationScoringViewModelFactory = new RegistrationScoringViewModelFactory(registrationStateFactory, resourceManagerProvider, registrationInteractorProvider, authRepositoryProvider, analyticsProvider);
        updatePinCodeViewModelFactory = new UpdatePinCodeViewModelFactory(cryptoManagerProvider, preferencesProvider, pinStorageProvider, resourceManagerProvider, featureTogglesProvider, exitTransitionFactory, sessionManagerProvider);
        // Biometric auth is a local because pinCodeErrorViewModelFactory is its only consumer.
        BiometricAuthProvider biometricAuthProvider = new BiometricAuthProvider(dependencies);
        pinCodeErrorViewModelFactory = new PinCodeErrorViewModelFactory(pinStorageProvider, currentUserFactory, preferencesProvider, resourceManagerProvider, cryptoManagerProvider, biometricAuthProvider, analyticsProvider, preferencesRepositoryFactory);
        registrationPassportRecoveryViewModelFactory = new RegistrationPassportRecoveryViewModelFactory(resourceManagerProvider, userRepositoryProvider);
        registrationEmailRecoveryViewModelFactory = new RegistrationEmailRecoveryViewModelFactory(resourceManagerProvider, userRepositoryProvider, appConfigProvider);
        registrationErrorViewModelFactory = new RecoveryViewModelFactory(resourceManagerProvider, registrationInteractorProvider);
        emailConfirmationViewModelProvider = new EmailConfirmationViewModelProvider(resourceManagerProvider, registrationInteractorProvider);
        // Capability provider built on the auth API; the add-email, confirm-email and registration
        // (validate-email) factories share it.
        xd.f_2 capabilityProvider = xd.b_2.b(new CapabilityKey(authApiProvider));
        addEmailViewModelFactory = new AddEmailViewModelFactory(capabilityProvider, resourceManagerProvider);
        permissionErrorViewModelFactory = new PermissionErrorViewModelFactory(resourceManagerProvider);
        confirmEmailViewModelFactory = new ConfirmEmailViewModelFactory(analyticsProvider, resourceManagerProvider, capabilityProvider);
        // Support email is a String from dependencies consumed only by
        // registrationViewModelFactory.
        SupportEmailProvider supportEmailProvider = new SupportEmailProvider(dependencies);
        registrationViewModelFactory = new RegistrationViewModelFactory(capabilityProvider, supportEmailProvider, resourceManagerProvider);
        registrationDetailsViewModelFactory = new RegistrationDetailsViewModelFactory(loginInteractorProvider, appConfigProvider);
        smsCodeVerificationErrorViewModelFactory = new SmsCodeVerificationErrorViewModelFactory(resourceManagerProvider);
        noAccessToPhoneViewModelFactory = new NoAccessToPhoneViewModelFactory(resourceManagerProvider);
        signInEmailConfirmationViewModelFactory = new SignInEmailConfirmationViewModelFactory(resourceManagerProvider, featureTogglesProvider, loginInteractorProvider);
        signInEmailConfirmationErrorViewModelFactory = new SignInEmailConfirmationErrorViewModelFactory(resourceManagerProvider, loginInteractorProvider, analyticsProvider, preferencesRepositoryFactory);
        signInEmailViewModelFactory = new SignInEmailViewModelFactory(resourceManagerProvider, loginInteractorProvider);
        signInCreatePinCodeViewModelFactory = new SignInCreatePinCodeViewModelFactory(cryptoManagerProvider, resourceManagerProvider, pinStorageProvider, preferencesProvider, featureTogglesProvider, loginInteractorProvider);
        secondaryViewModelFactory = new SecondaryViewModelFactory(resourceManagerProvider, featureTogglesProvider, userRepositoryProvider);
        recoveryViewModelFactory = new RecoveryViewModelFactory(userRepositoryProvider, resourceManagerProvider);
        registrationCreatePinCodeViewModelFactory = new RegistrationCreatePinCodeViewModelFactory(cryptoManagerProvider, resourceManagerProvider, pinStorageProvider, preferencesProvider, featureTogglesProvider, loginInteractorProvider);
        signInOptionsViewModelFactory = new SignInOptionsViewModelFactory(resourceManagerProvider, 1);
        emailConfirmationErrorViewModelFactory = new EmailConfirmationErrorViewModelFactory(analyticsProvider, resourceManagerProvider, userRepositoryProvider);
        registrationEmailConfirmationViewModelFactory = new RegistrationEmailConfirmationViewModelFactory(resourceManagerProvider, registrationInteractorProvider);
        signUpV2ErrorViewModelFactory = new SignUpV2ErrorViewModelFactory(resourceManagerProvider, 1);
        europeFinalizationViewModelFactory = new EuropeFinalizationViewModelFactory(resourceManagerProvider, registrationInteractorProvider, authRepositoryProvider, analyticsProvider);
        europeEmailVerificationViewModelFactory = new EuropeEmailVerificationViewModelFactory(resourceManagerProvider, registrationInteractorProvider);
        // Link resolver is a local used only by the login-activity factory.
        LinkResolverProvider linkResolverProvider = new LinkResolverProvider(dependencies);
        loginActivityViewModelFactory = new LoginActivityViewModelFactory(resourceManagerProvider, linkResolverProvider, deviceIdentityProvider, appConfigProvider, sessionManagerProvider, preferencesProvider, authRepositoryProvider, localStorageProvider);
        // Region code for the code-flow login comes from DefaultRegionCodeFactory's static
        // INSTANCE rather than from region settings.
        xd.f_2 defaultRegionCodeProvider = xd.b_2.b(DefaultRegionCodeFactory.InstanceHolder.INSTANCE);
        codeFlowLoginViewModelFactory = new CodeFlowLoginViewModelFactory(resourceManagerProvider, appConfigProvider, featureTogglesFactory, defaultRegionCodeProvider);
        // View model factories keyed by view model class.
        xd.e_2.a_2 mapBuilder = new xd.e_2.a_2<>(49);
        // Keys are Class objects; each of the 49 calls uses a different class, matching the 49
        // given when the builder was created. Adding a screen takes a field, its construction
        // above and one call here.
        mapBuilder.b(LaunchViewModel.class, launchViewModelFactory);
        mapBuilder.b(LoginViewModel.class, loginViewModelFactory);
        mapBuilder.b(RegistrationEmailConfirmationErrorViewModel.class, registrationEmailConfirmationErrorViewModelFactory);
        // Fully qualified keys name view-model classes that are not imported, most in the
        // presentation packages next to the fragments.
        mapBuilder.b(ru.briverio.login.presentation.signIn.SignInViewModel.class, signInViewModelFactory);
        mapBuilder.b(SimpleEmailConfirmationErrorViewModel.class, simpleEmailConfirmationErrorViewModelFactory);
        // The key and the factory field name differ: serviceFactory is what builds
        // RecoveryServiceViewModel.
        mapBuilder.b(RecoveryServiceViewModel.class, serviceFactory);
        // This PinCodeViewModel key is the class from the updatePinCode package, served by
        // pinCodeViewModelFactory.
        mapBuilder.b(ru.briverio.login.presentation.pincode.updatePinCode.PinCodeViewModel.class, pinCodeViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.recovery.passport.PassportRecoveryViewModel.class, passportRecoveryViewModelFactory);
        mapBuilder.b(SuccessPassportRecoveryViewModel.class, successPassportRecoveryViewModelFactory);
        mapBuilder.b(SimpleRecoveryCreatePinCodeViewModel.class, simpleRecoveryCreatePinCodeViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.recovery.simple.SimpleRecoveryViewModel.class, simpleRecoveryViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.signUp.SignUpViewModel.class, signUpViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeViewModel.class, createPinCodeViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.recovery.quiz.RecoveryQuizViewModel.class, recoveryQuizViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.faceId.TouchIdViewModel.class, touchIdViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.signUp.registration.ProfileViewModel.class, profileViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.signIn.hello.SignInHelloViewModel.class, signInHelloViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.signUpV2.SignUpV2ViewModel.class, signUpV2ViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel.class, europeRegistrationViewModelFactory);
        // The key is the SmsCodeVerificationViewModel imported from app.login.smscode, while its
        // provider comes from the smscode package.
        mapBuilder.b(SmsCodeVerificationViewModel.class, smsCodeVerificationViewModelProvider);
        mapBuilder.b(ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringViewModel.class, registrationScoringViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.pincode.updatePinCode.UpdatePinCodeViewModel.class, updatePinCodeViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.pincode.PinCodeErrorViewModel.class, pinCodeErrorViewModelFactory);
        mapBuilder.b(RegistrationPassportRecoveryViewModel.class, registrationPassportRecoveryViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.signUpV2.recovery.RegistrationEmailRecoveryViewModel.class, registrationEmailRecoveryViewModelFactory);
        // Served by the RecoveryViewModelFactory-typed field built on
        // registrationInteractorProvider, not by recoveryViewModelFactory.
        mapBuilder.b(RegistrationErrorViewModel.class, registrationErrorViewModelFactory);
        // RegistrationSuccessViewModel is served by emailConfirmationViewModelProvider.
        mapBuilder.b(RegistrationSuccessViewModel.class, emailConfirmationViewModelProvider);
        mapBuilder.b(ru.briverio.login.presentation.emailConfirmation.AddEmailViewModel.class, addEmailViewModelFactory);
        mapBuilder.b(PermissionErrorViewModel.class, permissionErrorViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.emailConfirmation.ConfirmEmailViewModel.class, confirmEmailViewModelFactory);
        // ValidateEmailViewModel is served by registrationViewModelFactory.
        mapBuilder.b(ru.briverio.login.presentation.emailConfirmation.ValidateEmailViewModel.class, registrationViewModelFactory);
        mapBuilder.b(RegistrationDetailsViewModel.class, registrationDetailsViewModelFactory);
        mapBuilder.b(SmsCodeVerificationErrorViewModel.class, smsCodeVerificationErrorViewModelFactory);
        mapBuilder.b(NoAccessToPhoneViewModel.class, noAccessToPhoneViewModelFactory);
        mapBuilder.b(SignInEmailConfirmationViewModel.class, signInEmailConfirmationViewModelFactory);
        mapBuilder.b(SignInEmailConfirmationErrorViewModel.class, signInEmailConfirmationErrorViewModelFactory);
        mapBuilder.b(SignInEmailViewModel.class, signInEmailViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.signIn.SignInCreatePinCodeViewModel.class, signInCreatePinCodeViewModelFactory);
        // RecoveryEmailConfirmationViewModel is served by secondaryViewModelFactory.
        mapBuilder.b(ru.briverio.login.presentation.recovery.RecoveryEmailConfirmationViewModel.class, secondaryViewModelFactory);
        mapBuilder.b(RecoveryViewModel.class, recoveryViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeViewModel.class, registrationCreatePinCodeViewModelFactory);
        mapBuilder.b(SignInOptionsViewModel.class, signInOptionsViewModelFactory);
        mapBuilder.b(EmailConfirmationErrorViewModel.class, emailConfirmationErrorViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationViewModel.class, registrationEmailConfirmationViewModelFactory);
        mapBuilder.b(SignUpV2ErrorViewModel.class, signUpV2ErrorViewModelFactory);
        mapBuilder.b(ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationViewModel.class, europeFinalizationViewModelFactory);
        mapBuilder.b(EuropeEmailVerificationViewModel.class, europeEmailVerificationViewModelFactory);
        mapBuilder.b(LoginActivityViewModel.class, loginActivityViewModelFactory);
        mapBuilder.b(CodeFlowLoginViewModel.class, codeFlowLoginViewModelFactory);
        // The builder is a local, so once the constructor returns, the 49 entries are fixed for
        // this component.
        xd.e_2 viewModelFactoryMap = mapBuilder.a();
        // Built last because it needs the finished map; every inject method that sets
        // viewModelFactory depends on this field.
        viewModelFactoryProvider = xd.b_2.b(new ViewModelProviderFactory(viewModelFactoryMap));
    }

    /**
     * Pattern shared by most inject methods: fetch a value from dependencies, pass it to Kn.a_2.b,
     * then store it. The stores reach into another package, so each target field must be public.
     * If a call throws, the fields after it stay unset; here analytics and navigator come before
     * viewModelFactory.
     */
    @Override
    public final void inject(RegistrationEmailConfirmationErrorFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Same three fields as the previous method, then appConfig last, so a throw while fetching app
     * config still leaves the first three set.
     */
    @Override
    public final void inject(RecoveryNewPhoneFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        AppConfig appConfig = dependencies.appConfig();
        Kn.a_2.b(appConfig);
        fragment.appConfig = appConfig;
    }

    /**
     * Adds sessionManager and appConfig to the usual pair; viewModelFactory is stored last.
     */
    @Override
    public final void inject(SignUpV2ErrorFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        SessionManager sessionManager = dependencies.sessionManager();
        Kn.a_2.b(sessionManager);
        fragment.sessionManager = sessionManager;
        AppConfig appConfig = dependencies.appConfig();
        Kn.a_2.b(appConfig);
        fragment.appConfig = appConfig;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Only viewGroupFactory is set; this activity gets no analytics, navigator or viewModelFactory
     * from this component.
     */
    @Override
    public final void inject(PinCodeActivity activity) {
        ViewGroupFactory viewGroupFactory = dependencies.viewGroupFactory();
        Kn.a_2.b(viewGroupFactory);
        activity.viewGroupFactory = viewGroupFactory;
    }

    /**
     * Same three fields in the same order as the registration email-confirmation error method.
     */
    @Override
    public final void inject(PinCodeErrorFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Analytics, navigator, then the view-model factory, as in the other error screens.
     */
    @Override
    public final void inject(EmailConfirmationErrorFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * viewModelFactory is stored first, so viewModelFactoryProvider.get() runs before any
     * dependencies accessor is called.
     */
    @Override
    public final void inject(RecoveryQuizFragment fragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
    }

    /**
     * Targets the RegistrationDetailsFragment in the signUp.registration package; analytics,
     * navigator and then the view-model factory.
     */
    @Override
    public final void inject(ru.briverio.login.presentation.signUp.registration.RegistrationDetailsFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Five fields: app config and region settings join the usual pair, and viewModelFactory comes
     * last.
     */
    @Override
    public final void inject(SignUpFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        AppConfig appConfig = dependencies.appConfig();
        Kn.a_2.b(appConfig);
        fragment.appConfig = appConfig;
        RegionSettings regionSettings = dependencies.regionSettings();
        Kn.a_2.b(regionSettings);
        fragment.regionSettings = regionSettings;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Navigator, view-model factory, then analytics: the same order used for the other create-PIN
     * and update-PIN screens.
     */
    @Override
    public final void inject(SingInCreatePinCodeFragment fragment) {
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
    }

    /**
     * After the create-PIN order, appStateManager and sessionManager are added last.
     */
    @Override
    public final void inject(PinCodeFragment fragment) {
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        AppStateManager appStateManager = dependencies.appStateManager();
        Kn.a_2.b(appStateManager);
        fragment.appStateManager = appStateManager;
        SessionManager sessionManager = dependencies.sessionManager();
        Kn.a_2.b(sessionManager);
        fragment.sessionManager = sessionManager;
    }

    /**
     * A dialog rather than a fragment; it gets analytics, the view-model factory and app config,
     * but no navigator.
     */
    @Override
    public final void inject(ru.briverio.login.presentation.signUp.registration.RegistrationAgreementDialog dialog) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        dialog.analytics = analytics;
        dialog.viewModelFactory = viewModelFactoryProvider.get();
        AppConfig appConfig = dependencies.appConfig();
        Kn.a_2.b(appConfig);
        dialog.appConfig = appConfig;
    }

    /**
     * Six fields: analytics, app config, region settings, navigator, session manager, then the
     * view-model factory.
     */
    @Override
    public final void inject(SmsCodeVerificationFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        AppConfig appConfig = dependencies.appConfig();
        Kn.a_2.b(appConfig);
        fragment.appConfig = appConfig;
        RegionSettings regionSettings = dependencies.regionSettings();
        Kn.a_2.b(regionSettings);
        fragment.regionSettings = regionSettings;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        SessionManager sessionManager = dependencies.sessionManager();
        Kn.a_2.b(sessionManager);
        fragment.sessionManager = sessionManager;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Kn.a_2.b(dependencies.preferences());
    }

    /**
     * One of the two fragments that store SharedPreferences; region settings are assigned last.
     */
    @Override
    public final void inject(EuropeFinalizationFragment fragment) {
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        SharedPreferences preferences = dependencies.preferences();
        Kn.a_2.b(preferences);
        fragment.preferences = preferences;
        RegionSettings regionSettings = dependencies.regionSettings();
        Kn.a_2.b(regionSettings);
        fragment.regionSettings = regionSettings;
    }

    /**
     * No viewModelFactory here; resourceManager is stored directly from dependencies, and no other
     * inject method sets that field.
     */
    @Override
    public final void inject(WebViewFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        AppConfig appConfig = dependencies.appConfig();
        Kn.a_2.b(appConfig);
        fragment.appConfig = appConfig;
        ResourceManager resourceManager = dependencies.resourceManager();
        Kn.a_2.b(resourceManager);
        fragment.resourceManager = resourceManager;
    }

    /**
     * Navigator first, then analytics, then the view-model factory.
     */
    @Override
    public final void inject(SignInHelloFragment fragment) {
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Same order as the other PIN creation screens: navigator, view-model factory, analytics.
     */
    @Override
    public final void inject(UpdatePinCodeFragment fragment) {
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
    }

    /**
     * Session manager comes before the view-model factory, and app config is stored last.
     */
    @Override
    public final void inject(RegistrationSuccessFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        SessionManager sessionManager = dependencies.sessionManager();
        Kn.a_2.b(sessionManager);
        fragment.sessionManager = sessionManager;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        AppConfig appConfig = dependencies.appConfig();
        Kn.a_2.b(appConfig);
        fragment.appConfig = appConfig;
        Kn.a_2.b(dependencies.preferences());
    }

    /**
     * viewModelFactory first, then analytics and navigator.
     */
    @Override
    public final void inject(RecoveryEmailConfirmationFragment fragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
    }

    /**
     * Session manager sits between navigator and the view-model factory.
     */
    @Override
    public final void inject(RecoveryNewPhoneCodeVerificationFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        SessionManager sessionManager = dependencies.sessionManager();
        Kn.a_2.b(sessionManager);
        fragment.sessionManager = sessionManager;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Analytics, navigator, view-model factory.
     */
    @Override
    public final void inject(SignInNoAccessToPhoneFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Usual three fields for the sign-up v2 email-confirmation screen.
     */
    @Override
    public final void inject(RegistrationEmailConfirmationFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Navigator, view-model factory, analytics, as for the other create-PIN screens.
     */
    @Override
    public final void inject(RegistrationCreatePinCodeFragment fragment) {
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
    }

    /**
     * Overload for the signUpV2 RegistrationFragment; a separate overload below handles the
     * signUp.registration class of the same simple name, and Java picks between them by the
     * argument's static type.
     */
    @Override
    public final void inject(RegistrationFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Kn.a_2.b(dependencies.preferences());
    }

    /**
     * Analytics, navigator, view-model factory.
     */
    @Override
    public final void inject(ValidateEmailFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * viewModelFactory is stored before analytics and navigator.
     */
    @Override
    public final void inject(SimpleRecoveryFragment fragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
    }

    /**
     * Region settings come before the view-model factory; CodeRegionPickerFragment gets no region
     * settings.
     */
    @Override
    public final void inject(SelectRegionFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        RegionSettings regionSettings = dependencies.regionSettings();
        Kn.a_2.b(regionSettings);
        fragment.regionSettings = regionSettings;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Usual three fields, with the view-model factory last.
     */
    @Override
    public final void inject(SmsCodeVerificationErrorFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * viewModelFactory first, then analytics and navigator.
     */
    @Override
    public final void inject(SignInEmailConfirmationFragment fragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
    }

    /**
     * viewModelFactory first, then analytics and navigator.
     */
    @Override
    public final void inject(SuccessPassportRecoveryFragment fragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
    }

    /**
     * Navigator first, then analytics and the view-model factory.
     */
    @Override
    public final void inject(EuropeRegistrationEmailVerificationFragment fragment) {
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Session manager is added between navigator and the view-model factory.
     */
    @Override
    public final void inject(RegistrationErrorFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        SessionManager sessionManager = dependencies.sessionManager();
        Kn.a_2.b(sessionManager);
        fragment.sessionManager = sessionManager;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Session manager and app config come before the view-model factory.
     */
    @Override
    public final void inject(EuropeRegistrationFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        SessionManager sessionManager = dependencies.sessionManager();
        Kn.a_2.b(sessionManager);
        fragment.sessionManager = sessionManager;
        AppConfig appConfig = dependencies.appConfig();
        Kn.a_2.b(appConfig);
        fragment.appConfig = appConfig;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Kn.a_2.b(dependencies.preferences());
    }

    /**
     * Overload for the signUp.registration RegistrationFragment; unlike its signUpV2 namesake, it
     * also stores SharedPreferences, after the view-model factory.
     */
    @Override
    public final void inject(ru.briverio.login.presentation.signUp.registration.RegistrationFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        SharedPreferences preferences = dependencies.preferences();
        Kn.a_2.b(preferences);
        fragment.preferences = preferences;
    }

    /**
     * Analytics, navigator, view-model factory.
     */
    @Override
    public final void inject(SignInOldPasswordFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Analytics, navigator, view-model factory.
     */
    @Override
    public final void inject(SimpleEmailConfirmationErrorFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Analytics, navigator, view-model factory.
     */
    @Override
    public final void inject(PermissionErrorFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Usual three fields; unlike SelectRegionFragment, it receives no region settings.
     */
    @Override
    public final void inject(CodeRegionPickerFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Analytics, navigator, view-model factory.
     */
    @Override
    public final void inject(RegistrationScoringFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Only analytics and navigator; viewModelFactoryProvider is not consulted.
     */
    @Override
    public final void inject(EuropeRegistrationNotAvailableFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
    }

    /**
     * dependencies.analytics() is called twice, once for analytics and once for
     * confirmationAnalytics; whether both fields hold one instance depends on LoginDependencies.
     */
    @Override
    public final void inject(ConfirmEmailFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Analytics confirmationAnalytics = dependencies.analytics();
        Kn.a_2.b(confirmationAnalytics);
        fragment.confirmationAnalytics = confirmationAnalytics;
    }

    /**
     * A dialog receiving only analytics and the view-model factory.
     */
    @Override
    public final void inject(ru.briverio.login.presentation.signUp.registration.RegistrationInfoDialog dialog) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        dialog.analytics = analytics;
        dialog.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * viewModelFactory first, then navigator and analytics.
     */
    @Override
    public final void inject(TouchIdFragment fragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
    }

    /**
     * Analytics, navigator, view-model factory.
     */
    @Override
    public final void inject(SignInEmailConfirmationErrorFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * App config and region settings are stored after the view-model factory.
     */
    @Override
    public final void inject(SignInFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        AppConfig appConfig = dependencies.appConfig();
        Kn.a_2.b(appConfig);
        fragment.appConfig = appConfig;
        RegionSettings regionSettings = dependencies.regionSettings();
        Kn.a_2.b(regionSettings);
        fragment.regionSettings = regionSettings;
    }

    /**
     * Navigator, view-model factory, analytics.
     */
    @Override
    public final void inject(CreatePinCodeFragment fragment) {
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
    }

    /**
     * Region settings are stored before the view-model factory.
     */
    @Override
    public final void inject(LoginFragmentImpl impl) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        impl.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        impl.navigator = navigator;
        RegionSettings regionSettings = dependencies.regionSettings();
        Kn.a_2.b(regionSettings);
        impl.regionSettings = regionSettings;
        impl.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Analytics, navigator, view-model factory.
     */
    @Override
    public final void inject(SignInEmailFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Navigator, view-model factory, analytics, as for the other create-PIN screens.
     */
    @Override
    public final void inject(SimpleRecoveryCreatePinCodeFragment fragment) {
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
    }

    /**
     * Analytics, navigator, view-model factory.
     */
    @Override
    public final void inject(AddEmailFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * A dialog receiving only analytics and the view-model factory.
     */
    @Override
    public final void inject(ru.briverio.login.presentation.signUp.registration.RegistrationHintDialog dialog) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        dialog.analytics = analytics;
        dialog.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Analytics, navigator, view-model factory.
     */
    @Override
    public final void inject(RegionsListFragmentImpl impl) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        impl.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        impl.navigator = navigator;
        impl.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Activity-level services: view-group factory, app state manager, activity tracker,
     * preferences, app config, notifications helper and analytics; no navigator or view-model
     * factory is set.
     */
    @Override
    public final void inject(LoginActivity activity) {
        ViewGroupFactory viewGroupFactory = dependencies.viewGroupFactory();
        Kn.a_2.b(viewGroupFactory);
        activity.viewGroupFactory = viewGroupFactory;
        AppStateManager appStateManager = dependencies.appStateManager();
        Kn.a_2.b(appStateManager);
        activity.appStateManager = appStateManager;
        ActivityTracker activityTracker = dependencies.activityTracker();
        Kn.a_2.b(activityTracker);
        activity.activityTracker = activityTracker;
        SharedPreferences preferences = dependencies.preferences();
        Kn.a_2.b(preferences);
        activity.preferences = preferences;
        AppConfig appConfig = dependencies.appConfig();
        Kn.a_2.b(appConfig);
        activity.appConfig = appConfig;
        Kn.a_2.b(dependencies.regionSettings());
        NotificationsHelper notificationsHelper = dependencies.notificationsHelper();
        Kn.a_2.b(notificationsHelper);
        activity.notificationsHelper = notificationsHelper;
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        activity.analytics = analytics;
    }

    /**
     * Analytics, navigator, view-model factory.
     */
    @Override
    public final void inject(RegistrationPassportRecoveryFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Analytics, navigator, view-model factory.
     */
    @Override
    public final void inject(RegistrationFinalizationHandlerFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Analytics, navigator, view-model factory.
     */
    @Override
    public final void inject(PassportRecoveryFragment fragment) {
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * viewModelFactory first, then analytics and navigator.
     */
    @Override
    public final void inject(RegistrationEmailRecoveryFragment fragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        Analytics analytics = dependencies.analytics();
        Kn.a_2.b(analytics);
        fragment.analytics = analytics;
        Navigator navigator = dependencies.navigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
    }

    /**
     * Adapts one LoginDependencies accessor to xd.f_2 so the factories can take it; like every
     * nested provider, it holds only the dependencies reference.
     */
    public static final class ResourceManagerProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public ResourceManagerProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Implements xd.f_2 raw, hence the Object return. Calls the accessor on each get() without
         * storing the result and passes it through Kn.a_2.b before returning.
         */
        @Override
        public final Object get() {
            ResourceManager resourceManager = dependencies.resourceManager();
            Kn.a_2.b(resourceManager);
            return resourceManager;
        }
    }

    /**
     * Serves SharedPreferences to token storage, the storage local, both interactors and many
     * factories.
     */
    public static final class PreferencesProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public PreferencesProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Fetches preferences from dependencies on each call, then passes them through Kn.a_2.b.
         */
        @Override
        public final Object get() {
            SharedPreferences preferences = dependencies.preferences();
            Kn.a_2.b(preferences);
            return preferences;
        }
    }

    /**
     * Supplies app config to device info, the launch, login, sign-in, sign-up, recovery,
     * registration-details, login-activity and code-flow factories and exitTransitionFactory.
     */
    public static final class AppConfigProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public AppConfigProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Fetches app config on each call and passes it through Kn.a_2.b.
         */
        @Override
        public final Object get() {
            AppConfig appConfig = dependencies.appConfig();
            Kn.a_2.b(appConfig);
            return appConfig;
        }
    }

    /**
     * Both loginApiServiceFactory and loginApiProvider read the login API client through this one
     * provider.
     */
    public static final class LoginApiClientProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public LoginApiClientProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Returns the client from loginApiClient(); the auth, user and registration clients come
         * from their own accessors.
         */
        @Override
        public final Object get() {
            ApiClient apiClient = dependencies.loginApiClient();
            Kn.a_2.b(apiClient);
            return apiClient;
        }
    }

    /**
     * Context reaches device info, the auth repository, the storage local and sign-up resources.
     */
    public static final class ContextProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public ContextProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Fetches the context on each call and passes it through Kn.a_2.b.
         */
        @Override
        public final Object get() {
            Context context = dependencies.context();
            Kn.a_2.b(context);
            return context;
        }
    }

    /**
     * The auth API client backs the device API service, authApiProvider and authServiceProvider.
     */
    public static final class AuthApiClientProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public AuthApiClientProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Reads authApiClient(), separate from the login, user and registration clients.
         */
        @Override
        public final Object get() {
            ApiClient apiClient = dependencies.authApiClient();
            Kn.a_2.b(apiClient);
            return apiClient;
        }
    }

    /**
     * Local storage reaches only the launch and login-activity factories.
     */
    public static final class LocalStorageProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public LocalStorageProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Fetches local storage on each call and passes it through Kn.a_2.b.
         */
        @Override
        public final Object get() {
            LocalStorage localStorage = dependencies.localStorage();
            Kn.a_2.b(localStorage);
            return localStorage;
        }
    }

    /**
     * Consumed directly by most toggle-aware factories and through featureTogglesFactory by the
     * login and code-flow login factories.
     */
    public static final class FeatureTogglesProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public FeatureTogglesProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Unlike most sibling providers, returns the accessor's value without the Kn.a_2.b step.
         */
        @Override
        public final Object get() {
            return dependencies.featureToggles();
        }
    }

    /**
     * Region settings reach the region-code provider and the SMS-code view-model provider; inject
     * methods read them from dependencies directly.
     */
    public static final class RegionSettingsProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public RegionSettingsProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Fetches region settings on each call and passes them through Kn.a_2.b.
         */
        @Override
        public final Object get() {
            RegionSettings regionSettings = dependencies.regionSettings();
            Kn.a_2.b(regionSettings);
            return regionSettings;
        }
    }

    /**
     * The session manager reaches both interactors, the user repository and the PIN,
     * simple-recovery, update-PIN and login-activity factories.
     */
    public static final class SessionManagerProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public SessionManagerProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Fetches the session manager on each call and passes it through Kn.a_2.b.
         */
        @Override
        public final Object get() {
            SessionManager sessionManager = dependencies.sessionManager();
            Kn.a_2.b(sessionManager);
            return sessionManager;
        }
    }

    /**
     * Session storage reaches only exitTransitionFactory and the PIN code factory.
     */
    public static final class SessionStorageProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public SessionStorageProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Fetches session storage on each call and passes it through Kn.a_2.b.
         */
        @Override
        public final Object get() {
            SessionStorage sessionStorage = dependencies.sessionStorage();
            Kn.a_2.b(sessionStorage);
            return sessionStorage;
        }
    }

    /**
     * Read only by the UserApiFactory behind userApiProvider.
     */
    public static final class UserApiClientProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public UserApiClientProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Reads userApiClient(), separate from the login, auth and registration clients.
         */
        @Override
        public final Object get() {
            ApiClient apiClient = dependencies.userApiClient();
            Kn.a_2.b(apiClient);
            return apiClient;
        }
    }

    /**
     * Read only by the RegistrationServiceFactory behind the registration service local.
     */
    public static final class RegistrationApiClientProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public RegistrationApiClientProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Reads registrationApiClient(), separate from the other three API clients.
         */
        @Override
        public final Object get() {
            ApiClient apiClient = dependencies.registrationApiClient();
            Kn.a_2.b(apiClient);
            return apiClient;
        }
    }

    /**
     * Supplies the app version String; exitTransitionFactory is its only consumer.
     */
    public static final class AppVersionProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public AppVersionProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Fetches the version string on each call and passes it through Kn.a_2.b.
         */
        @Override
        public final Object get() {
            String appVersion = dependencies.appVersion();
            Kn.a_2.b(appVersion);
            return appVersion;
        }
    }

    /**
     * PIN storage reaches every create-PIN and update-PIN factory and the PIN-error factory.
     */
    public static final class PinStorageProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public PinStorageProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Like FeatureTogglesProvider, returns the accessor's value without the Kn.a_2.b step.
         */
        @Override
        public final Object get() {
            return dependencies.pinStorage();
        }
    }

    /**
     * Paired with PinStorageProvider in every PIN creation, update and error factory.
     */
    public static final class CryptoManagerProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public CryptoManagerProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Fetches the crypto manager on each call and passes it through Kn.a_2.b.
         */
        @Override
        public final Object get() {
            CryptoManager cryptoManager = dependencies.cryptoManager();
            Kn.a_2.b(cryptoManager);
            return cryptoManager;
        }
    }

    /**
     * Analytics for factories such as touch ID, profile, SMS-code, scoring, PIN error, confirm
     * email and Europe finalization.
     */
    public static final class AnalyticsProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public AnalyticsProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Fetches analytics on each call and passes it through Kn.a_2.b; inject methods fetch
         * analytics themselves without this provider.
         */
        @Override
        public final Object get() {
            Analytics analytics = dependencies.analytics();
            Kn.a_2.b(analytics);
            return analytics;
        }
    }

    /**
     * Device identity reaches the DeviceIdentityFactory wrapper used by SMS-code verification and,
     * directly, the login-activity factory.
     */
    public static final class DeviceIdentityProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public DeviceIdentityProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Fetches device identity on each call and passes it through Kn.a_2.b.
         */
        @Override
        public final Object get() {
            DeviceIdentity deviceIdentity = dependencies.deviceIdentity();
            Kn.a_2.b(deviceIdentity);
            return deviceIdentity;
        }
    }

    /**
     * Created only as a constructor local for the PIN-error factory.
     */
    public static final class BiometricAuthProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public BiometricAuthProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Fetches biometric auth on each call and passes it through Kn.a_2.b.
         */
        @Override
        public final Object get() {
            BiometricAuth biometricAuth = dependencies.biometricAuth();
            Kn.a_2.b(biometricAuth);
            return biometricAuth;
        }
    }

    /**
     * Supplies the support email String to the registration (validate-email) factory only.
     */
    public static final class SupportEmailProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public SupportEmailProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Fetches the support email on each call and passes it through Kn.a_2.b.
         */
        @Override
        public final Object get() {
            String supportEmail = dependencies.supportEmail();
            Kn.a_2.b(supportEmail);
            return supportEmail;
        }
    }

    /**
     * The link resolver reaches only the login-activity factory.
     */
    public static final class LinkResolverProvider implements xd.f_2 {
        public final LoginDependencies dependencies;

        public LinkResolverProvider(LoginDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Fetches the link resolver on each call and passes it through Kn.a_2.b.
         */
        @Override
        public final Object get() {
            LinkResolver linkResolver = dependencies.linkResolver();
            Kn.a_2.b(linkResolver);
            return linkResolver;
        }
    }
}

package app.login

import app.di.provider.LoginRepository
import app.error.ConfirmationErrorMapper
import app.loan2.SessionMapper
import app.loan2.SessionStorage
import app.login.api.AuthApi
import app.login.api.PhoneAuthApi
import app.login.api.RegistrationApi
import app.registration.RevoErrorOutcome
import mapping.mapScreenType
import ru.briverio.login.data.source.remote.entity.ClientInfoRequest
import core.result.Either
import core.result.map
import core.result.mapError
import files.FileResponse
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.SmsCodeRequest
import ru.briverio.core.entity.UpdatePasswordRequest
import ru.briverio.login.data.source.remote.entity.CreatePasswordRequest
import ru.briverio.login.data.source.remote.entity.EmailRequest
import ru.briverio.login.data.source.remote.entity.MobilePhoneRequest
import ru.briverio.login.data.source.remote.entity.SignInOldPasswordRequest

/**
 * Sign-in by phone (and by e-mail): starts it and confirms it with the code sent, storing the
 * token each answer carries as the session.
 */
class LoginRepositoryImpl(
    private val authApi: AuthApi,
    private val phoneAuthApi: PhoneAuthApi,
    val sessionStorage: SessionStorage,
    private val registrationApi: RegistrationApi,
) : LoginRepository {

    val sessionMapper = SessionMapper

    /** The documents the client signs with the code, and the next screen. */
    override suspend fun checkCredentials(cookie: String, phone: String) =
        phoneAuthApi.authPlaySignIn(cookie, MobilePhoneRequest(phone)).map(PhoneValidateMapper(this))

    override suspend fun verifySmsCode(code: String) =
        authApi.confirmPhoneAuth(SmsCodeRequest(code)).map { PhoneValidateMapper(this)(it).second }
            .mapError { Pair(ConfirmationErrorMapper.map(it), it.statusCode) }

    override suspend fun getSmsConfirmationCode() = authApi.resendConfirmPhoneAuth()

    /** A legal document by its address (…/legal_documents/downloads/<slug>.pdf). */
    override suspend fun loadPdfDocument(documentUrl: String) =
        authApi.downloadLegalDocument(documentUrl.substringAfterLast('/').removeSuffix(".pdf"))
            .map { FileResponse(it.byteStream()) }

    /** The PIN code set, the session the server answers with is kept: the PIN unlocks that session's device. */
    override suspend fun signUp(pinCode: String) =
        authApi.passwordSignUp(CreatePasswordRequest(pinCode, pinCode)).map { network ->
            network.children?.sessionNetwork?.let {
                sessionStorage.saveSession(sessionMapper.sessionFromNetwork(it))
                sessionStorage.saveToken(it.accessToken)
            }
            network
        }

    override suspend fun requestEmailCode(email: String) =
        authApi.authSignEmail(EmailRequest(email)).map { PhoneValidateMapper(this)(it).second }
            .mapError { IllegalStateException(it.message()) }

    override suspend fun confirmEmail(code: String) =
        authApi.confirmEmailAuth(SmsCodeRequest(code)).map { network ->
            network.children?.sessionNetwork?.let {
                sessionStorage.saveSession(sessionMapper.sessionFromNetwork(it))
                sessionStorage.saveToken(it.accessToken)
            }
            EmailSignInTarget.of(network.nextStep)
        }.mapError { Pair(ConfirmationErrorMapper.map(it), it.statusCode) }

    override suspend fun resendEmailCode() = authApi.resendConfirmEmailAuth()

    override suspend fun authenticate(password: String) = authApi.passwordSignIn(SignInOldPasswordRequest(password))

    override suspend fun logout() = Either.Success(sessionStorage.clear())

    override suspend fun getAuthToken(): Either<ErrorReason, Unit> = sessionStorage.getSession()?.accessToken
        ?.let { Either.Success(sessionStorage.saveToken(it)) } ?: Either.Failure(ErrorReason.NoneReason.NONE)

    override suspend fun fetchSignUpState() = registrationApi.getPermissions("Bearer ${sessionStorage.getToken()}")

    override suspend fun submitProfile(request: ClientInfoRequest) =
        registrationApi.startRegistrationDeepLink("Bearer ${sessionStorage.getToken()}", request).map { mapScreenType(it.nextStep) }
            .mapError { listOf<RevoErrorOutcome>(RevoErrorOutcome.OutcomeReason(it)) }

    /** Replaces the password the client signed in with by its new PIN code. */
    suspend fun changePinCode(oldPassword: String, pinCode: String) = authApi.updatePassword(UpdatePasswordRequest(oldPassword, pinCode))
}

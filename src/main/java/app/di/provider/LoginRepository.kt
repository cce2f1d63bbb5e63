package app.di.provider

import app.login.EmailSignInTarget
import app.registration.NavigationTarget
import app.store.Outcome
import core.result.Either
import ru.briverio.login.data.entity.AuthPasswordNetwork
import files.FileResponse
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.domain.model.AvailableDocuments
import app.registration.RevoErrorOutcome
import ru.briverio.login.data.source.remote.entity.ClientInfoRequest

/** The sign-in repository the login view models use (implemented by app.login.LoginRepositoryImpl). */
interface LoginRepository {
    suspend fun checkCredentials(cookie: String, phone: String): Either<ErrorReason, Pair<List<AvailableDocuments>?, NavigationTarget>>

    suspend fun verifySmsCode(code: String): Either<Pair<Outcome, Int?>, NavigationTarget>

    suspend fun getSmsConfirmationCode(): Either<ErrorReason, Unit>

    /** The sign-up's phone: the same request as the sign-in's, which sends the phone a code to confirm. */
    suspend fun verifyPhoneNumber(phone: String) = checkCredentials("", phone)

    suspend fun loadPdfDocument(documentUrl: String): Either<ErrorReason, FileResponse>

    /** Sets the client's PIN code, the password of its sessions. */
    suspend fun signUp(pinCode: String): Either<ErrorReason, AuthPasswordNetwork>

    /** Sends a code to the client's e-mail; the next screen. */
    suspend fun requestEmailCode(email: String): Either<Throwable, NavigationTarget>

    /** The code sent to the e-mail opens the session; where the app goes next. */
    suspend fun confirmEmail(code: String): Either<Pair<Outcome, Int?>, EmailSignInTarget?>

    suspend fun resendEmailCode(): Either<ErrorReason, Unit>

    /** Signs in with the password of an earlier app version. */
    suspend fun authenticate(password: String): Either<ErrorReason, Unit>

    /** Ends the session on this device. */
    suspend fun logout(): Either<Outcome.ReasonFailure, Unit>

    /** Makes the stored session's access token the token of the next calls (a simple recovery of a signed-in client). */
    suspend fun getAuthToken(): Either<ErrorReason, Unit>

    /** Where the sign-up of the session's client stands (the permissions it has). */
    suspend fun fetchSignUpState(): Either<ErrorReason, List<String>>

    /** The sign-up v2 profile: the next screen, or why the server refused it. */
    suspend fun submitProfile(request: ClientInfoRequest): Either<List<RevoErrorOutcome>, NavigationTarget>
}

package app.di.provider

import core.result.Either
import ru.briverio.core.entity.ErrorReason

/** The e-mail change during login: a new e-mail, a code sent to it, the code confirmed. */
interface ChangeEmailRepository {

    suspend fun addEmail(email: String): Either<ErrorReason, Unit>

    suspend fun sendConfirmationCode(): Either<ErrorReason, Unit>

    suspend fun confirmEmail(code: String): Either<ErrorReason, Unit>
}

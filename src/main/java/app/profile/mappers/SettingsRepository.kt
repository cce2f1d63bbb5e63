/*
 * Contract for profile settings: flows read and update SMS settings, and suspend calls change the
 * phone, email or pin, confirm and resend codes, and check a password.
 */
package app.profile.mappers

import app.settings.model.Settings as SmsSettings
import app.store.Outcome
import core.result.Either
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate as DateValue
import ru.briverio.core.domain.DocumentUrl
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.settings.data.entity.SettingsNetwork

interface SettingsRepository {

    fun getProfileSettings(): Flow<Either<ErrorReason, SmsSettings>>

    fun getDocumentUrl(): DocumentUrl

    fun getPrivacyDocumentUrl(): DocumentUrl

    suspend fun getBillingInformation(): Either<ErrorReason, DateValue?>

    fun updateNotificationServices(smsInfo: SmsSettings): Flow<Either<ErrorReason, SmsSettings>>

    fun updateNotificationChannel(): Flow<Either<ErrorReason, SmsSettings>>

    /**
     * Nothing? as the success type means a successful result can only carry null.
     */
    suspend fun changePhone(phone: String): Either<ErrorReason, Nothing?>

    suspend fun changeEmail(email: String): Either<ErrorReason, Nothing?>

    suspend fun getServices(): Either<ErrorReason, SettingsNetwork?>

    suspend fun phoneConfirmation(code: String): Either<ErrorReason, Unit>

    suspend fun emailConfirmation(code: String): Either<ErrorReason, Unit>

    /** The code's check as the SMS code screens read it: the failure's outcome and its HTTP status. */
    suspend fun confirmPhone(code: String): Either<Pair<Outcome, Int?>, Unit>

    /**
     * Same failure shape as confirmPhone: an outcome paired with a status code that may be null.
     */
    suspend fun confirmEmail(code: String): Either<Pair<Outcome, Int?>, Unit>

    suspend fun resendPhoneConfirmation(): Either<ErrorReason, Unit>

    suspend fun resendEmailConfirmation(): Either<ErrorReason, Unit>

    /**
     * Success holds the verdict on the password, kept apart from a failure's ErrorReason.
     */
    suspend fun isValidPassword(password: String): Either<ErrorReason, Boolean>

    /**
     * Takes the current pin first and the replacement second, both as plain strings.
     */
    suspend fun changePinCode(
        oldPin: String,
        newPin: String,
    ): Either<ErrorReason, Unit>
}

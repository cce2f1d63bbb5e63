/*
 * Implements SettingsRepository by forwarding each call to ProfileApi and reshaping the Either it
 * returns: success values are mapped, dropped or tested, and confirmation errors are turned into
 * an Outcome paired with a status code. Document links come from DocumentUrlResolver, chosen by a
 * LoanEvent. Profile settings come from running the services and billing requests as two one-shot
 * flows and joining their results in NotificationServicesMapper, which is also handed this
 * repository. The one piece of state, pendingSession, supplies the billing date in settings
 * returned after an update.
 */
package app.profile.mappers

import app.di.provider2.SettingsMapperImpl
import app.loan2.DocumentUrlResolver
import app.loan2.LoanEvent
import app.loan2.UserProfileStore
import app.settings.model.Settings as SmsSettings
import org.threeten.bp.LocalDate as DateValue
import core.result.Either
import core.result.map
import core.result.mapError
import app.error.ConfirmationErrorMapper
import app.store.Outcome
import core.storage.LocaleManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import profile.api.ProfileApi
import ru.briverio.core.domain.DocumentUrl
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.UpdatePasswordRequest
import ru.briverio.login.data.entity.ChangeEmailRequest
import ru.briverio.core.entity.SmsCodeRequest
import ru.briverio.profile.settings.changephone.data.ChangePhoneRequest
import ru.briverio.profile.settings.changepincode.data.entity.ChangePasswordRequest
import ru.briverio.profile.settings.data.entity.SettingsNetwork

/**
 * Delegates settings calls to ProfileApi and passes results back as Either values.
 */
internal class SettingsRepositoryImpl(
    private val settingsApi: ProfileApi,
    private val userInfoRepository: UserProfileStore,
    internal val settingsMapper: SettingsMapperImpl,
    private val multiLanguage: LocaleManager,
    private val documentLinkProvider: DocumentUrlResolver
) : SettingsRepository {

    /**
     * Starts null and is internal and mutable, so it can be set from outside; within this class
     * only updateNotificationServices reads it.
     */
    internal var pendingSession: DateValue? = null

    override fun getDocumentUrl(): DocumentUrl {
        // Both document links come from the same resolver and differ only in the event passed:
        // Back here, Refresh for the privacy document.
        return documentLinkProvider.resolveDocument(LoanEvent.Back)
    }

    override fun getPrivacyDocumentUrl(): DocumentUrl {
        return documentLinkProvider.resolveDocument(LoanEvent.Refresh)
    }


    /**
     * Success(true) only when the server answers the result "success".
     */
    override suspend fun isValidPassword(password: String): Either<ErrorReason, Boolean> {
        // An API error passes through unchanged; map applies SuccessResultPredicate only to a
        // successful response.
        return settingsApi.validatePassword(ChangePasswordRequest(password)).map(SuccessResultPredicate)
    }

    override suspend fun changePinCode(newPassword: String, code: String): Either<ErrorReason, Unit> {
        // The new password and the confirmation code go into the request in that order, and the
        // API's Either is returned as is.
        return settingsApi.updatePassword(
            UpdatePasswordRequest(
                newPassword,
                code
            )
        )
    }

    override suspend fun getServices(): Either<ErrorReason, SettingsNetwork?> {
        return settingsApi.getNotificationServices()
    }

    override suspend fun getBillingInformation(): Either<ErrorReason, DateValue?> {
        // A dashboard with no billing, or billing with no data, gives Success(null) rather than an
        // error.
        return settingsApi.getDashboard().map { it.billing?.data }
    }

    override fun getProfileSettings(): Flow<Either<ErrorReason, SmsSettings>> {
        // Each collection repeats both requests; combine waits for one value from each, so exactly
        // one result is emitted, and both Either values, failed or not, reach the mapper.
        return combine(
            flow { emit(getServices()) },
            flow { emit(getBillingInformation()) }
        ) { services, billingInformation ->
            NotificationServicesMapper(services, billingInformation, this)
        }
    }

    override suspend fun changeEmail(email: String): Either<ErrorReason, Nothing?> {
        // The response body is dropped, leaving Success(null) or the original error.
        return settingsApi.changeEmail(ChangeEmailRequest(email)).map { null }
    }

    override suspend fun emailConfirmation(code: String): Either<ErrorReason, Unit> {
        return settingsApi.confirmEmail(SmsCodeRequest(code))
    }

    override suspend fun changePhone(phone: String): Either<ErrorReason, Nothing?> {
        return settingsApi.changePhone(ChangePhoneRequest(phone)).map { null }
    }

    override suspend fun phoneConfirmation(code: String): Either<ErrorReason, Unit> {
        // The empty map turns any success value into Unit.
        return settingsApi.confirmPhone(SmsCodeRequest(code)).map { }
    }

    /**
     * An error becomes the Outcome from ConfirmationErrorMapper paired with the error's
     * statusCode, which may be null.
     */
    override suspend fun confirmPhone(code: String): Either<Pair<Outcome, Int?>, Unit> =
        phoneConfirmation(code).mapError { ConfirmationErrorMapper.map(it) to it.statusCode }

    override suspend fun confirmEmail(code: String): Either<Pair<Outcome, Int?>, Unit> =
        emailConfirmation(code).mapError { ConfirmationErrorMapper.map(it) to it.statusCode }

    override suspend fun resendPhoneConfirmation(): Either<ErrorReason, Unit> = settingsApi.resendPhoneConfirmation()

    override suspend fun resendEmailConfirmation(): Either<ErrorReason, Unit> = settingsApi.resendEmailConfirmation()

    /**
     * Sends the sms_info flag; the answer keeps the billing date last read with the settings.
     */
    override fun updateNotificationServices(smsInfo: SmsSettings): Flow<Either<ErrorReason, SmsSettings>> = flow {
        // Only the smsInfo flag is sent. pendingSession is read when the flow is collected, not
        // when it is created.
        emit(settingsApi.updateNotificationServices(smsInfo.smsInfo)
            .map { SmsSettings(it.smsInfo, it.smsInfoAmount, pendingSession) })
    }

    /** The channel's settings are read again from the server. */
    override fun updateNotificationChannel() = getProfileSettings()
}

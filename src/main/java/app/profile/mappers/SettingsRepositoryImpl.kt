package app.profile.mappers

import app.di.provider2.SettingsMapper
import app.loan2.DocumentUrlResolver
import app.loan2.LoanEvent
import app.loan2.UserProfileStore
import core.model.DateValue
import core.result.Result
import core.result.map
import core.result.mapError
import core.storage.LocaleManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import profile.api.ProfileApi
import ru.briverio.core.domain.DocumentUrl
import ru.briverio.core.entity.UpdatePasswordRequest
import ru.briverio.profile.settings.changeemail.data.ChangeEmailRequest
import ru.briverio.profile.settings.changeemail.data.SmsCodeRequest
import ru.briverio.profile.settings.changephone.data.ChangePhoneRequest
import ru.briverio.profile.settings.changepincode.data.entity.ChangePasswordRequest

/**
 * Delegates settings calls to ProfileApi and passes results back as Result values.
 */
internal class SettingsRepositoryImpl(
    private val settingsApi: ProfileApi,
    private val userInfoRepository: UserProfileStore,
    private val settingsMapper: SettingsMapper,
    private val multiLanguage: LocaleManager,
    private val documentLinkProvider: DocumentUrlResolver
) : SettingsRepository {

    private var pendingSession: DateValue? = null

    override fun getDocumentUrl(): DocumentUrl {
        return documentLinkProvider.resolveDocument(LoanEvent.Back)
    }

    override fun getPrivacyDocumentUrl(): DocumentUrl {
        return documentLinkProvider.resolveDocument(LoanEvent.Refresh)
    }


    /**
     * The response body is discarded; callers only learn success or the error.
     */
    override suspend fun isValidPassword(password: String): Result<Unit, RevoError> {
        return settingsApi.validatePassword(ChangePasswordRequest(password)).map { }
    }

    override suspend fun changePinCode(newPassword: String, code: String): Result<Unit, RevoError.HttpError> {
        return settingsApi.updatePassword(
            UpdatePasswordRequest(
                newPassword,
                code
            )
        )
    }

    override suspend fun getServices(): Result<NotificationServices, RevoError.HttpError> {
        return settingsApi.resendEmailConfirmation()
    }

    override suspend fun getBillingInformation(): Result<BillingInformation, RevoError.HttpError> {
        return settingsApi.resendPhoneConfirmation()
    }

    /**
     * Emits once, after both requests finish; a failed request reaches the mapper as null instead
     * of failing the whole flow.
     */
    override fun getProfileSettings(): Flow<ProfileSettings> {
        return combine(
            flow { emit(getServices()) },
            flow { emit(getBillingInformation()) }
        ) { services, billingInformation ->
            settingsMapper.map(services.getOrNull(), billingInformation.getOrNull())
        }
    }

    override suspend fun changeEmail(email: String): Result<ResendEmail, RevoError.HttpError> {
        return settingsApi.changeEmail(ChangeEmailRequest(email))
    }

    override suspend fun confirmEmail(confirmCode: String): Result<Unit, RevoError.HttpError> {
        return settingsApi
            .confirmEmail(SmsCodeRequest(confirmCode))
            .mapError { it }
    }

    override suspend fun changePhone(phone: String): Result<Unit, RevoError.HttpError> {
        return settingsApi.changePhone(ChangePhoneRequest(phone))
    }

    /**
     * parseProfile runs only when confirmation succeeds; an error is passed on unchanged.
     */
    override suspend fun confirmPhone(confirmCode: String): Result<Unit, RevoError.HttpError> {
        return settingsApi
            .confirmPhone(SmsCodeRequest(confirmCode))
            .map { userInfoRepository.parseProfile() }
            .mapError { it }
    }

    /**
     * Sends one update for each successful value of notificationServices; failed values are
     * dropped, and only the three flags are overwritten.
     */
    override fun updateNotificationServices(settings: AlertSettings): Flow<Result<Unit, RevoError.HttpError>> {
        return flow {
            emitAll(
                userInfoRepository
                    .notificationServices()
                    .mapNotNull { it.getOrNull() }
                    .map {
                        // copy keeps every other field of the current services unchanged.
                        it.copy(
                            emailOn = settings.emailsOn,
                            smsOn = settings.smsOn,
                            pushOn = settings.pushOn
                        )
                    }
                    .map { settingsApi.updateNotificationServices(it) }
            )
        }
    }
}

/*
 * Merges a services reply and a date check into one settings result, storing the date on the
 * repository as a side effect before building the settings.
 */
package app.profile.mappers

import app.settings.model.Settings as SmsSettings
import org.threeten.bp.LocalDate as DateValue
import core.result.Either
import core.result.Either.Failure
import core.result.Either.Success
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.settings.data.entity.SettingsNetwork

internal fun NotificationServicesMapper(
    servicesResponse: Either<ErrorReason, SettingsNetwork?>,
    pinCodeValidation: Either<ErrorReason, DateValue?>,
    settingsRepository: SettingsRepositoryImpl,
): Either<ErrorReason, SmsSettings> {
    // Returning here comes before the repository write, so a failed services reply leaves
    // pendingSession untouched.
    if (servicesResponse is Failure) return Failure(servicesResponse.error)
    val pendingSession = (pinCodeValidation as? Success)?.data
        .also { settingsRepository.pendingSession = it }
    val networkSettings = (servicesResponse as? Success)?.data
    // A null body still succeeds: Success(null) gives false and a null amount.
    val result = networkSettings?.smsInfo ?: false
    val amount = networkSettings?.smsInfoAmount
    val settings = SmsSettings(result, amount, pendingSession)
    return Success(settings)
}

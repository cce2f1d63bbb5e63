/*
 * Cold flow: sends only the smsInfo field of the given settings to updateNotificationServices and
 * emits the reply mapped by a kind 0 SettingsMapper built with the repository.
 */
package app.profile.mappers

import app.settings.model.SmsSettings
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import profile.api.ProfileApi
import ru.briverio.core.entity.ErrorReason

fun UpdateNotificationServicesFlow(
    profileApi: ProfileApi,
    smsInfo: SmsSettings,
    settingsRepository: SettingsRepositoryImpl,
): Flow<Either<ErrorReason, SmsSettings>> = flow {
    emit(profileApi.updateNotificationServices(smsInfo.smsInfo).map(SettingsMapper(0, settingsRepository)))
}

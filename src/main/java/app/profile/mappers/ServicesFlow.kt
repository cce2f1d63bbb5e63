/*
 * Cold flow: each collection makes its own getNotificationServices call and emits that Either
 * unchanged, so two collectors mean two requests.
 */
package app.profile.mappers

import core.result.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import profile.api.ProfileApi
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.settings.data.entity.SettingsNetwork

fun ServicesFlow(
    profileApi: ProfileApi,
): Flow<Either<ErrorReason, SettingsNetwork?>> = flow {
    emit(profileApi.getNotificationServices())
}

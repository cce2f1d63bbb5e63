/*
 * Cold flow: each collection makes one dashboard call and emits its Either, with the success value
 * mapped through BillingExtractor.
 */
package app.profile.mappers

import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import profile.api.ProfileApi
import ru.briverio.core.entity.ErrorReason

fun BillingInformationFlow(
    profileApi: ProfileApi,
): Flow<Either<ErrorReason, BillingInformation>> = flow {
    emit(profileApi.getDashboard().map(BillingExtractor()))
}

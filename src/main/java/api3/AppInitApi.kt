/*
 * Retrofit GET to init_app that suspends until it returns either an error reason or analytics
 * events.
 */
package api3

import retrofit2.http.GET
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.revoAnalytics.remote.AppMetricaEvents

interface AppInitApi {
    @GET("init_app")
    suspend fun initApp(): Either<out ErrorReason, AppMetricaEvents>
}

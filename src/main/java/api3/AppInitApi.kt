package api3

import retrofit2.http.GET as f_2
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.revoAnalytics.remote.AppMetricaEvents

interface AppInitApi {
    /**
     * Returns an Either holding either an ErrorReason or the analytics events.
     */
    @f_2("init_app")
    suspend fun initApp(): Either<out ErrorReason, AppMetricaEvents>
}

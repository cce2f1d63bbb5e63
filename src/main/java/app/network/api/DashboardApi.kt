/*
 * Retrofit calls behind the profile home screen (dashboard, profile, available services and
 * document list), each result arriving as Either<ErrorReason, T>.
 */
package app.network.api

import core.result.Either
import retrofit2.http.GET
import retrofit2.http.Headers
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.suggestion.ServiceCategory
import ru.briverio.profile.main.data.entity.DashboardNetwork
import ru.briverio.profile.main.data.entity.MyAgreementNetwork
import ru.briverio.profile.main.data.entity.ProfileNetwork

interface DashboardApi {

    /**
     * There is no leading slash, so this path is appended to the base URL's own path, unlike
     * /profile/documents below.
     */
    @GET("dashboard")
    suspend fun fetchDashboard():
            Either<ErrorReason, DashboardNetwork>

    @GET("profile")
    suspend fun fetchProfile():
            Either<ErrorReason, ProfileNetwork>

    /**
     * This is the same endpoint as PaymentApi.fetchAvailableServices, and these three headers go
     * out with each request.
     */
    @GET("available_services")
    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000"
    )
    suspend fun fetchAvailableServices():
            Either<ErrorReason, List<ServiceCategory>>

    // Запрашиваем документы
    @GET("/profile/documents")
    suspend fun fetchProfileDocuments():
        Either<ErrorReason, MyAgreementNetwork>
}

/*
 * Declares the Retrofit endpoints for the dashboard: dashboard data, available services, the
 * virtual card, traders and notifications. Each call is a suspend function whose result is an
 * Either holding either an ErrorReason or the decoded body.
 */
package dashboard4

import core.result.Either
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.suggestion.ServiceCategory
import ru.briverio.core.entity.trader.TraderNetwork
import ru.briverio.dashboard.data.entity.DashboardNetwork
import ru.briverio.dashboard.data.entity.NotificationListNetwork
import ru.briverio.dashboard.data.entity.VirtualCardNetwork

interface DashboardApi {
    @GET("dashboard")
    suspend fun getDashboard(): Either<ErrorReason, DashboardNetwork>

    /**
     * Retrofit sends these as ordinary request headers, so any change to timeouts depends on
     * client code that reads them.
     */
    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000"
    )
    @GET("available_services")
    suspend fun fetchServices(): Either<ErrorReason, List<ServiceCategory>>

    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000"
    )
    /**
     * The body type is nullable, so a successful result may carry no card.
     */
    @GET("products/virtual_card")
    suspend fun getVirtualCard(): Either<ErrorReason, VirtualCardNetwork?>

    @GET("traders")
    suspend fun getTraders(@Query("source") source: String): Either<ErrorReason, List<TraderNetwork>>

    /**
     * This uses the same path as getTraders; Retrofit leaves out a null query parameter, so a null
     * cityId sends only source.
     */
    @GET("traders")
    suspend fun getTradersByCity(
        @Query("city_id") cityId: Int?,
        @Query("source") source: String
    ): Either<ErrorReason, List<TraderNetwork>>

    @POST("notifications/read")
    suspend fun markNotificationsRead(): Either<ErrorReason, Unit>

    @GET("notifications")
    suspend fun getNotifications(): Either<ErrorReason, NotificationListNetwork>
}

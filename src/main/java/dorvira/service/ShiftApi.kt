/*
 * Declares the suspend HTTP endpoints for billing shifts: read the dashboard shift, accept a shift
 * by id, and fetch the detail of one request. Each returns an Either holding an ErrorReason or the
 * network model, which ShiftServiceImpl unwraps.
 */
package dorvira.service

import core.result.Either
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import ru.briverio.core.dorviRa.data.model.IdForDorviRa
import ru.briverio.core.dorviRa.data.model.ShiftHistoryDetailNetwork
import ru.briverio.core.dorviRa.data.model.ShiftNetwork
import ru.briverio.core.dorviRa.data.model.ShiftNetworkForDashboard
import ru.briverio.core.entity.ErrorReason

interface ShiftApi {
    /**
     * Only getDashboardShift carries these timeout headers; the other two calls send none.
     */
    @Headers(
        "CONNECT_TIMEOUT:300000",
        "READ_TIMEOUT:300000",
        "WRITE_TIMEOUT:300000"
    )
    @GET("/products/billing_shift")
    suspend fun getDashboardShift(): Either<ErrorReason, ShiftNetworkForDashboard>

    @POST("/products/billing_shift")
    suspend fun acceptShift(
        @Body shift: IdForDorviRa
    ): Either<ErrorReason, ShiftNetwork>

    /**
     * requestId fills the {requestId} path segment, and the call is sent as POST with no body.
     */
    @POST("/products/billing_shifts/requests/{requestId}")
    suspend fun getShiftDetail(
        @Path("requestId") requestId: String
    ): Either<ErrorReason, ShiftHistoryDetailNetwork>
}

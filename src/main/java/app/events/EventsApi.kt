package app.events

import app.net.annotation.Body
import app.net.annotation.HeaderNames
import app.net.annotation.POST
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.countryselect.data.entity.MetadataEventsRequest
import ru.briverio.countryselect.data.entity.ViewIdNetwork
import ru.briverio.countryselect.data.entity.ViewsRequest
import ru.briverio.countryselect.data.entity.VisitNetwork

interface EventsApi {

    /**
     * These headers apply to postMetadataEvents only.
     */
    @HeaderNames(
        "Accept: application/json",
        "format: json"
    )
    @POST("/revoplus_core_fpa/events")
    suspend fun postMetadataEvents(@Body body: MetadataEventsRequest): Either<ErrorReason, Unit>

    @POST("/revoplus_core_fpa/views")
    suspend fun postViews(@Body body: ViewsRequest): Either<ErrorReason, ViewIdNetwork>

    /**
     * Sends no request body; the response is decoded into VisitNetwork.
     */
    @POST("/revoplus_core_fpa/visits")
    suspend fun postVisits(): Either<ErrorReason, VisitNetwork>
}

/*
 * Retrofit interface for posting event metadata, view records and visits; each call suspends and
 * returns an Either typed with ErrorReason on the left and the parsed response on the right.
 */
package app.events

import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.countryselect.data.entity.MetadataEventsRequest
import ru.briverio.countryselect.data.entity.ViewIdNetwork
import ru.briverio.countryselect.data.entity.ViewsRequest
import ru.briverio.countryselect.data.entity.VisitNetwork
import retrofit2.http.Body
import retrofit2.http.Headers as HeaderNames
import retrofit2.http.POST

interface EventsApi {

    /**
     * Only this endpoint declares these fixed headers.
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
     * Sends no request body.
     */
    @POST("/revoplus_core_fpa/visits")
    suspend fun postVisits(): Either<ErrorReason, VisitNetwork>
}

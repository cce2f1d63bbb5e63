/*
 * Retrofit endpoints for client documents: a PUT returning the document list for the type in its
 * path, and two GETs returning a raw body in Either, by slug or for the billing schedule.
 */
package documents3

import okhttp3.ResponseBody as I_2
import core.result.Either
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.briverio.core.documents.data.model.DocumentResponse
import ru.briverio.core.entity.ErrorReason

interface DocumentApi {

    @PUT("/client/documents/{type}")
    suspend fun submitDocument(
        @Path("type") type:String
    ):DocumentResponse

    @GET("/legal_documents/downloads/{slug}")
    suspend fun downloadDocument(
        @Path(value = "slug") slug: String
    ): Either<ErrorReason, I_2>

    @GET("billing_schedule/details/document")
    suspend fun getBillingScheduleDocument(
    ): Either<ErrorReason, I_2>
}

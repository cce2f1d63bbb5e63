/*
 * Describes the document download endpoints for Retrofit. Each call is a suspend GET that yields
 * either an ErrorReason or the raw OkHttp ResponseBody, aliased here as I_2.
 */
package documents

import okhttp3.ResponseBody as I_2
import core.result.Either
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import ru.briverio.core.entity.ErrorReason

interface DocumentApi {
    @GET("/legal_documents/downloads/{slug}")
    suspend fun downloadLegalDocument(
        @Path("slug") slug: String,
    ): Either<ErrorReason, I_2>

    @GET("/products/virtual_card/reactivate/documents")
    suspend fun downloadVirtualCardDocuments(
        @Query("kind") kind: String,
    ): Either<ErrorReason, I_2>

    @GET("/product_requests/{productId}/documents/additional_services.pdf")
    suspend fun downloadAdditionalServices(
        @Path("productId") productId: String,
    ): Either<ErrorReason, I_2>

    @GET("/product_requests/{productId}/documents/{slug}.pdf")
    suspend fun downloadProductDocument(
        @Path("productId") productId: String,
        @Path("slug") slug: String,
    ): Either<ErrorReason, I_2>

    @GET
    suspend fun downloadByLink(@Url link: String): Either<ErrorReason, I_2>
}

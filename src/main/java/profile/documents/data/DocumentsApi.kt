/*
 * Retrofit endpoint that fetches the client's documents, sending each requested status as a
 * repeated status[] query parameter.
 */
package profile.documents.data

import retrofit2.http.GET
import retrofit2.http.Query
import ru.briverio.profile.documents.data.model.GetDocumentsResponse

interface DocumentsApi {

    @GET(value = "/client/documents")
    suspend fun getDocuments(
        @Query("status[]") types: List<String>
    ): GetDocumentsResponse

}

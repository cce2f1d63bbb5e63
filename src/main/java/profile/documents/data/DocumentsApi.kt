package profile.documents.data

import app.net.annotation.GET
import app.net.annotation.Query
import ru.briverio.profile.documents.data.model.GetDocumentsResponse

interface DocumentsApi {

    /**
     * The requested statuses are sent under the status[] query key.
     */
    @GET(value = "/client/documents")
    suspend fun getDocuments(
        @Query("status[]") types: List<String>
    ): GetDocumentsResponse

}

/*
 * Loads archive documents for a list of statuses through DocumentsApi and wraps the outcome in a
 * Result, so any thrown error becomes a failure.
 */
package profile.documents.data

import app.archive.model.ArchiveDocument
import app.archive.model.DocumentStatus
import app.util.serial.ListSuspendTask

class DocumentsRepositoryImpl(private val api: DocumentsApi) : ListSuspendTask {

    override suspend fun execute(
        param: List<DocumentStatus>
    ): Result<List<ArchiveDocument>> = try {
        // Status enum names are lowercased for the query, so SIGNED becomes signed.
        val filter = param.map { it.name.lowercase() }

        val documents = api.getDocuments(filter).data

        // Documents without a url are dropped, so url!! below cannot fail. Status strings other
        // than signed or archived map to UNSUPPORTED.
        Result.success(
            documents.filter { it.url != null }.map { document ->
                val status = when (document.status) {
                    "signed" -> DocumentStatus.SIGNED
                    "archived" -> DocumentStatus.ARCHIVED
                    else -> DocumentStatus.UNSUPPORTED
                }

                ArchiveDocument(
                    title = document.title,
                    url = document.url!!,
                    type = status
                )
            }
        )
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

/*
 * Fetches client documents through DocumentApi and maps each DTO into a domain Document, keeping
 * only documents of the three known types, and passes the informing document download through.
 */
package documents3

import okhttp3.ResponseBody as I_2
import core.result.Either
import documents4.Document
import documents4.DocumentRequestType
import documents4.DocumentType
import repository.DocumentRepository
import ru.briverio.core.documents.data.model.DocumentDto
import ru.briverio.core.entity.ErrorReason

class DocumentRepositoryImpl(
    private val documentApi: DocumentApi
):DocumentRepository {

    override suspend fun getDocuments(type: DocumentRequestType): Result<List<Document>> {
        return runCatching {
            documentApi
                .submitDocument(
                    type = type.name.lowercase()
                ).data.mapNotNull {
                    // Documents that cannot be mapped are skipped
                    runCatching {
                        mapDocument(it)
                    }.getOrNull()
                }
        }
    }

    override suspend fun getInformingDocument(): Either<ErrorReason, I_2> {
        return documentApi.downloadDocument(slug = "informing")
    }

    private fun mapDocument(document: DocumentDto): Document {
        // A null title falls back to documentType and a null url becomes empty; isSigned needs
        // status exactly signed. Example: documentType ccla with a null title gives title ccla and
        // type CCLA.
        return Document(
            title = document.title ?: document.documentType,
            url = document.url.orEmpty(),
            type = when (document.documentType) {
                "tc_dip" -> DocumentType.TC_DIP
                "ccla" -> DocumentType.CCLA
                "secci" -> DocumentType.SECCI
                else -> throw RuntimeException("Unknown type")
            },
            isSigned = document.status == "signed"
        )
    }

}

/*
 * Declares the document downloads that callers use, each a suspend call giving either an
 * ErrorReason or the raw response body. loadDocument builds on downloadDocument with the
 * additional-services type and maps the body to a byte stream.
 */
package documents

import okhttp3.ResponseBody as I_2
import app.documents.DocumentType
import core.result.Either
import core.result.map
import java.io.InputStream
import ru.briverio.core.entity.ErrorReason

interface DocumentRepository {
    suspend fun downloadDocument(document: DocumentType): Either<ErrorReason, I_2>
    suspend fun downloadProductDocument(
        productId: String,
        slug: String,
    ): Either<ErrorReason, I_2>

    /**
     * Takes the slug from the DocumentType instead of from a raw string.
     */
    suspend fun downloadProductDocumentFor(
        document: DocumentType,
        productId: String,
    ): Either<ErrorReason, I_2>

    suspend fun downloadAdditionalServices(productId: String): Either<ErrorReason, I_2>
    suspend fun downloadVirtualCardDocuments(kind: String): Either<ErrorReason, I_2>
    suspend fun downloadByLink(link: String): Either<ErrorReason, I_2>

    /** The additional-services document as a PDF stream (the additional-info dialog's link). */
    suspend fun loadDocument(): Either<ErrorReason, InputStream?> =
        downloadDocument(DocumentType.AdditionalServices()).map { it.byteStream() }
}

/*
 * Implements DocumentRepository by forwarding each call straight to DocumentApi. It adds no
 * caching, mapping or error handling of its own, so API results reach callers unchanged.
 */
package documents

import okhttp3.ResponseBody as I_2
import app.documents.DocumentType
import core.result.Either
import ru.briverio.core.entity.ErrorReason

class DocumentRepositoryImpl(
    private val documentApi: DocumentApi,
) : DocumentRepository {
    /**
     * Downloads by document type go through the legal-documents endpoint using document.slug.
     */
    override suspend fun downloadDocument(document: DocumentType): Either<ErrorReason, I_2> {
        return documentApi.downloadLegalDocument(document.slug)
    }

    override suspend fun downloadByLink(link: String): Either<ErrorReason, I_2> {
        return documentApi.downloadByLink(link)
    }

    override suspend fun downloadAdditionalServices(productId: String): Either<ErrorReason, I_2> {
        return documentApi.downloadAdditionalServices(productId)
    }

    override suspend fun downloadProductDocument(
        productId: String,
        slug: String,
    ): Either<ErrorReason, I_2> {
        return documentApi.downloadProductDocument(productId, slug)
    }

    override suspend fun downloadProductDocumentFor(
        document: DocumentType,
        productId: String,
    ): Either<ErrorReason, I_2> {
        // Uses the same endpoint as downloadProductDocument. A type whose slug is "terms" with
        // productId "42" requests /product_requests/42/documents/terms.pdf.
        return documentApi.downloadProductDocument(productId, document.slug)
    }

    override suspend fun downloadVirtualCardDocuments(kind: String): Either<ErrorReason, I_2> {
        return documentApi.downloadVirtualCardDocuments(kind)
    }
}

/*
 * Turns each loan event into a document URL path under the base URL, then pairs that path with the
 * current session's access token. resolveDocument chooses the path with an exhaustive when and
 * passes most cases to two helpers: one formats product-request document paths and one formats
 * virtual-card document paths. The session storage is read once per call, after the path is built.
 */
package document.urls

import app.loan2.DocumentUrlResolver
import app.loan2.LoanEvent
import app.loan2.SessionStorage
import ru.briverio.core.domain.DocumentUrl

class DocumentUrlProvider(
    accessTokenRepository: SessionStorage,
    baseUrl: String
) : DocumentUrlResolver {
    val accessTokenRepository: SessionStorage = accessTokenRepository

    val baseUrl: String = baseUrl

    override fun resolveDocument(document: LoanEvent): DocumentUrl {
        val urlPath = when (document) {
            is LoanEvent.Opened -> buildProductDocumentUrl(0, "insurance.pdf")
            is LoanEvent.Amount -> buildProductDocumentUrl(document.value, "rcla_extract")
            is LoanEvent.Page -> buildProductDocumentUrl(document.value, "terms_and_conditions")
            is LoanEvent.OptionalAmount -> {
                // A missing value switches to the virtual-card form: null gives
                // "$baseUrl/products/virtual_card/document?kind=secci", while 5 gives
                // "$baseUrl/product_requests/5/documents/secci".
                if (document.value == null) {
                    buildVirtualCardDocumentUrl("secci")
                } else {
                    buildProductDocumentUrl(document.value, "secci")
                }
            }
            is LoanEvent.OptionalCount -> {
                // With a count present, the offer document of that product request is used;
                // without one, a fixed legal-document download path is returned instead.
                if (document.value != null) {
                    buildProductDocumentUrl(document.value, "offer.pdf")
                } else {
                    "$baseUrl/legal_documents/downloads/transfer"
                }
            }
            is LoanEvent.Cancelled -> "$baseUrl/loan_history/null/certificates/null"
            is LoanEvent.Submit -> "$baseUrl/loan_history/null/documents/null"
            is LoanEvent.Retry -> buildVirtualCardDocumentUrl("terms_and_conditions")
            is LoanEvent.Progress -> buildProductDocumentUrl(document.value, "individual_agreement.pdf")
            LoanEvent.Refresh -> "$baseUrl/legal_documents/downloads/general_terms_and_conditions"
            is LoanEvent.Closed -> "${baseUrl}null"
            is LoanEvent.LoanTypeChosen -> {
                "/loan_history/${document.loanId}/certificates/${document.type}"
            }
            is LoanEvent.LoanKindChosen -> {
                "/loan_history/${document.loanId}/documents/${document.kind}"
            }
            LoanEvent.Back -> "$baseUrl/legal_documents/downloads/informing"
            is LoanEvent.KindChosen -> buildVirtualCardDocumentUrl(document.kind)
            is LoanEvent.Position -> buildProductDocumentUrl(document.value, "additional_services.pdf")
            is LoanEvent.Dismissed -> "$baseUrl/products/virtual_card/reactivate/documents?kind=null"
            is LoanEvent.ItemSelected -> buildProductDocumentUrl(document.position, "cfa_addendum_signed_before_november_2024.pdf")
            is LoanEvent.ChangeTermRequested -> {
                "$baseUrl/documents/preview/${document.kind}.${document.format}?term=${document.term}"
            }
            is LoanEvent.Confirm -> "$baseUrl/v2/auth/sign_up/documents/null.pdf"
            LoanEvent.Load -> "$baseUrl/legal_documents/downloads/stretch"
        }
        // A missing session or token yields an empty token string rather than an error, so a URL
        // is always returned.
        val accessToken = accessTokenRepository.getSession()?.accessToken ?: ""
        return DocumentUrl(urlPath, accessToken)
    }

    /**
     * For example, id 7 and "offer.pdf" give "$baseUrl/product_requests/7/documents/offer.pdf";
     * the id is inserted as is, so 0 or negative ids pass through.
     */
    fun buildProductDocumentUrl(id: Int, endpoint: String): String =
        "$baseUrl/product_requests/$id/documents/$endpoint"

    /**
     * kind is appended to the query exactly as given, with no encoding.
     */
    fun buildVirtualCardDocumentUrl(kind: String): String =
        "$baseUrl/products/virtual_card/document?kind=$kind"
}

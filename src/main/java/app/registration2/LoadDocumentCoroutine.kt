/*
 * Passes NullSource to loadState before the request, then lets fold hand the loadDocument result
 * to one of two handlers, each bound to this view model.
 */
package app.registration2

import app.document.DocumentSource
import app.virtualcard.ui.GooglePayButtonLambda
import app.virtualcard.ui.VirtualCardErrorLambda

internal suspend fun AgreementDocumentsViewModel.loadDocumentCoroutine(documentUrl: String) {
    loadState.j(DocumentSource.NullSource)
    loginRepository.loadDocument(documentUrl).fold(
        GooglePayButtonLambda(2, this),
        VirtualCardErrorLambda(1, this)
    )
}

/*
 * Passes NullSource to loadState before the request, then lets fold hand the loadLegalPdfDocument
 * result to one of two handlers, each bound to this view model.
 */
package app.registration2

import app.document.DocumentSource
import app.virtualcard.ui.VirtualCardLoadingLambda
import ui.binding.RequisitesBindingLambda

internal suspend fun AgreementDocumentsViewModel.loadLegalPdfCoroutine(documentUrl: String) {
    loadState.j(DocumentSource.NullSource)
    loginRepository.loadLegalPdfDocument(documentUrl).fold(
        VirtualCardLoadingLambda(1, this),
        RequisitesBindingLambda(2, this)
    )
}

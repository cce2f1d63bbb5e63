/*
 * Clicks raised by the documents UI: back press, back from a destination, and download.
 */
package app.documents3

internal sealed interface DocumentsUiEvent {

    object BackClickEvent : DocumentsUiEvent

    data class OnBackClick(
        val from: DocumentsDestination,
    ) : DocumentsUiEvent

    data class OnDownloadDocumentClick(
        val document: DocumentUi,
    ) : DocumentsUiEvent
}

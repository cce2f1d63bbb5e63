/*
 * Actions sent to the documents logic: switch screen, retry, dismiss, or open a PDF by URL.
 */
package app.documents3

internal sealed interface DocumentsEvent {

    /**
     * Without an explicit destination, switching goes to the archive screen.
     */
    data class SwitchScreenEvent(
        val destination: DocumentsDestination = DocumentsDestination.ArchiveDestination,
    ) : DocumentsEvent

    object RetryEvent : DocumentsEvent

    object DismissEvent : DocumentsEvent

    data class OpenPdfEvent(
        val url: String,
    ) : DocumentsEvent
}

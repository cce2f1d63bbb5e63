package app.documents3

internal sealed interface DocumentsEvent {

    data class SwitchScreen(
        val destination: DocumentsDestination = DocumentsDestination.ArchiveDestination,
    ) : DocumentsEvent

    object RetryEvent : DocumentsEvent

    object DismissEvent : DocumentsEvent

    data class OpenPdf(
        val url: String,
    ) : DocumentsEvent
}

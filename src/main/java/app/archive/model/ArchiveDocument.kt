package app.archive.model

/**
 * Title and link of an archived document, with its status as type.
 */
data class ArchiveDocument(
    val title: String,
    val url: String,
    val type: DocumentStatus
)

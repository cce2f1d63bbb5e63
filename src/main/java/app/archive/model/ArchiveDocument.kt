package app.archive.model

/**
 * Title and link of an archived document, with its status as type.
 */
data class ArchiveDocument(
    val title: String,
    val url: String,
    val type: DocumentStatus
)

/** The statuses /client/documents is asked for; any other status read back is UNSUPPORTED. */
enum class DocumentStatus { SIGNED, ARCHIVED, UNSUPPORTED }

/*
 * Immutable value holding one document's title, url, type and signed flag.
 */
package documents4

data class Document(
    val title: String,
    val url: String,
    val type: DocumentType,
    val isSigned: Boolean
)

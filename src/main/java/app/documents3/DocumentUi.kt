/*
 * Holds a document's display title and its download URL.
 */
package app.documents3

data class DocumentUi(
    val title: String,
    val url: String,
)

/*
 * Immutable value describing one document by its kind, title and URL.
 */
package brareNo

import core.result.DocumentKind

data class DocumentDomain(
    val kind: DocumentKind,
    val title: String,
    val url: String
)

/*
 * Represents a document as an InputStream or one of two stream-less singleton states.
 */
package app.document

import java.io.InputStream

sealed class DocumentSource {
    class StreamSource(val document: InputStream): DocumentSource()

    object NullSource: DocumentSource()

    object EmptySource: DocumentSource()
}

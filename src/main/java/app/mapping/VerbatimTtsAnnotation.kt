/*
 * A SpanAnnotation subtype carrying one verbatim string as data.
 */
package app.mapping

data class VerbatimTtsAnnotation(
    val verbatim: String,
) : SpanAnnotation()

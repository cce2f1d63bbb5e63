/*
 * Annotation holding a url string; deprecated with an empty message.
 */
package app.mapping

@Deprecated("")
data class UrlAnnotation(
    val url: String,
) : AnnotatedText.Annotation

/*
 * Sealed base for annotations; subclasses must share its module and package.
 */
package app.mapping

sealed class SpanAnnotation : AnnotatedText.Annotation

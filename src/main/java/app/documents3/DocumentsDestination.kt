/*
 * Names the two document screens, archive and signed, that can be switched between.
 */
package app.documents3

internal sealed interface DocumentsDestination {

    object ArchiveDestination : DocumentsDestination

    object SignedDocumentsDestination : DocumentsDestination
}

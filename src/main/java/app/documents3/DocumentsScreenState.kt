/*
 * Snapshot of the documents screen: loading flag, signed and archive lists, and archive button
 * enablement.
 */
package app.documents3

internal data class DocumentsScreenState(
    val loading: Boolean,
    val signedDocuments: List<DocumentUi>,
    val archiveDocument: List<DocumentUi>,
    val archiveButtonEnable: Boolean,
) {
    companion object {
        /**
         * Starting state: loading, both lists empty, archive button disabled.
         */
        val EMPTY = DocumentsScreenState(
            loading = true,
            signedDocuments = emptyList(),
            archiveDocument = emptyList(),
            archiveButtonEnable = false,
        )
    }
}

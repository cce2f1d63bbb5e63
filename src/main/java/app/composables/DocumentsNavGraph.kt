/*
 * Builds a navigation graph with two routes, signed documents and archived documents, and both
 * screens share one download callback.
 */
package app.composables

import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.documents3.DocumentUi
import app.documents3.DocumentsDestination

internal fun DocumentsNavGraph(
    onArchiveButtonClick: () -> Unit,
    signedDocuments: List<DocumentUi>,
    onDownloadDocument: (DocumentUi) -> Unit,
    onBack: (DocumentsDestination) -> Unit,
    archiveEnabled: Boolean,
    archivedDocuments: List<DocumentUi>
): NavGraphBuilder.() -> Unit = {
    composable("SignedDocuments") {
        // Arguments are passed by position. Back from this screen reports ArchiveDestination, and
        // archiveEnabled is passed along with the archive button click.
        DocumentsScreenWithButton(
            onArchiveButtonClick,
            stringResource(2132017673),
            stringResource(2132018204),
            signedDocuments,
            onDownloadDocument,
            { onBack(DocumentsDestination.ArchiveDestination) },
            archiveEnabled
        )
    }

    composable("ArchivedDocuments") {
        // Back from the archived screen reports SignedDocumentsDestination, and this screen gets
        // no archive button callback or flag.
        DocumentsScreenContent(
            stringResource(2132018204),
            stringResource(2132017301),
            archivedDocuments,
            onDownloadDocument,
            { onBack(DocumentsDestination.SignedDocumentsDestination) }
        )
    }
}

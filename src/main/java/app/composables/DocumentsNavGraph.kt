package app.composables

import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.documents3.DocumentUi

/**
 * Route strings must match between each composable and its onNavigate call. Each screen reaches
 * the other by route, not by popping the back stack. onRetry and archiveEnabled go only to the
 * signed screen.
 */
fun DocumentsNavGraph(
    onRetry: () -> Unit,
    signedDocuments: List<DocumentUi>,
    onOpen: (DocumentUi) -> Unit,
    onNavigate: (String) -> Unit,
    archiveEnabled: Boolean,
    archivedDocuments: List<DocumentUi>
): NavGraphBuilder.() -> Unit = {
    composable("SignedDocuments") {
        DocumentsScreen(
            onRetry,
            stringResource(2132017673),
            stringResource(2132018204),
            signedDocuments,
            onOpen,
            { onNavigate("ArchivedDocuments") },
            archiveEnabled
        )
    }

    composable("ArchivedDocuments") {
        ArchivedDocumentsScreen(
            stringResource(2132018204),
            stringResource(2132017301),
            archivedDocuments,
            onOpen,
            { onNavigate("SignedDocuments") }
        )
    }
}

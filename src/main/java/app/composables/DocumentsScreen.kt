/*
 * Builds the documents profile screen from a view model's state and routes the view model's
 * one-off events to navigation or file download. DocumentsScreen collects the ui state and an
 * event stream, then passes state values to DocumentsContentOrLoading along with callbacks that
 * send user actions back to the view model. That function shows ScreenContent while loading and
 * otherwise a NavHost that starts at the signed documents route. Each destination wraps a titled
 * document section in a top bar, and DocumentsScreenWithButton adds a button footer whose enabled
 * flag comes from state.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.documents3.DocumentUi
import app.documents3.DocumentsDestination
import app.documents3.DocumentsEvent
import app.documents3.DocumentsUiEvent
import app.navigation.NavigationCommand
import app.ui.components.ScreenContent
import app.ui.components.TopBarLayout
import documents.presentation.DocumentsViewModel
import ru.briverio.core.utils.downloadFile
import ru.briverio.profile.documents.presentation.DocumentsFragment

/**
 * Same layout as DocumentsScreenContent, with the footer slot filled by a button built from the
 * click callback and the enabled flag.
 */
@Composable
internal fun DocumentsScreenWithButton(
    onButtonClick: () -> Unit,
    screenTitle: String,
    cardTittle: String,
    documents: List<DocumentUi>,
    onDownloadDocument: (DocumentUi) -> Unit,
    onBack: () -> Unit,
    enabled: Boolean
) = DocumentsScreenContent(
    screenTitle,
    cardTittle,
    documents,
    onDownloadDocument,
    onBack,
    ButtonLambda(onButtonClick, enabled) as @Composable () -> Unit
)

/**
 * The content slot becomes the footer of the document section, shown below the card title and list
 * inside the top bar layout.
 */
@Composable
fun DocumentsScreenContent(
    screenTitle: String,
    cardTittle: String,
    documents: List<DocumentUi>,
    onDownloadDocument: (DocumentUi) -> Unit,
    onBack: () -> Unit,
    content: @Composable () -> Unit = DocumentsPreviews.preview
) = TopBarLayout(
    title = screenTitle,
    onBack = onBack,
    content = DocumentSectionLambda(
        title = cardTittle,
        documents = documents,
        onDownloadClick = onDownloadDocument,
        footer = content,
    )
)

/**
 * Routes pushed by navigate elsewhere in this screen must exist in the graph this builder
 * produces.
 */
@Composable
internal fun DocumentsNavHost(
    signedDocuments: List<DocumentUi>,
    archivedDocuments: List<DocumentUi>,
    onDownloadDocument: (DocumentUi) -> Unit,
    onBack: (DocumentsDestination) -> Unit,
    onArchiveButtonClick: () -> Unit,
    archiveEnabled: Boolean,
    navController: NavHostController,
) = NavHost(
    navController = navController,
    startDestination = "SignedDocuments",
    builder = DocumentsNavGraph(
        onArchiveButtonClick = onArchiveButtonClick,
        signedDocuments = signedDocuments,
        onDownloadDocument = onDownloadDocument,
        onBack = onBack,
        archiveEnabled = archiveEnabled,
        archivedDocuments = archivedDocuments
    )
)

/**
 * While loading, ScreenContent replaces the whole area, so the NavHost leaves composition until
 * loading is false.
 */
@Composable
internal fun DocumentsContentOrLoading(
    signedDocuments: List<DocumentUi>,
    archivedDocuments: List<DocumentUi>,
    onDownloadDocument: (DocumentUi) -> Unit,
    onBack: (DocumentsDestination) -> Unit,
    onArchiveButtonClick: () -> Unit,
    archiveEnabled: Boolean,
    navController: NavHostController,
    isLoading: Boolean,
) = if (isLoading) ScreenContent() else
    DocumentsNavHost(
        signedDocuments,
        archivedDocuments,
        onDownloadDocument,
        onBack,
        onArchiveButtonClick,
        archiveEnabled,
        navController,
    )

@Composable
internal fun DocumentsScreen(
    fragment: DocumentsFragment,
    viewModel: DocumentsViewModel,
) {
    // The controller is created here, not in the nav host, so the same controller survives the
    // loading switch and the event handler can reach it.
    val navController = rememberNavController()
    val state by viewModel.uiState.collectAsState()
    // One-off events from the view model are handled for the whole lifetime of the screen
    LaunchedEffect(Unit) {
        // Each event is handled once as it arrives. Events are not part of uiState, so
        // recomposition does not replay them.
        viewModel.events.collect { event ->
            when (event) {
                is DocumentsEvent.OpenPdfEvent -> {
                    // A missing session still starts the download, with orEmpty supplying the
                    // token.
                    val session = fragment.sessionStorage.getSession()
                    fragment.downloadFile(event.url, session?.accessToken.orEmpty())
                }

                is DocumentsEvent.SwitchScreenEvent -> navController.navigate("ArchivedDocuments")

                // Dismiss leaves the whole screen through the fragment's navigator. Retry only
                // pops the inner controller, for example from ArchivedDocuments back to
                // SignedDocuments after a switch.
                DocumentsEvent.DismissEvent -> fragment.navigator.navigate(NavigationCommand.Back)
                DocumentsEvent.RetryEvent -> navController.popBackStack()
            }
        }
    }
    // Back clicks carry the current destination so the view model can tell which list was left.
    DocumentsContentOrLoading(
        signedDocuments = state.signedDocuments,
        archivedDocuments = state.archiveDocument,
        onDownloadDocument = { document -> viewModel.onEvent(DocumentsUiEvent.OnDownloadDocumentClick(document)) },
        onBack = { destination -> viewModel.onEvent(DocumentsUiEvent.OnBackClick(destination)) },
        onArchiveButtonClick = { viewModel.onEvent(DocumentsUiEvent.BackClickEvent) },
        archiveEnabled = state.archiveButtonEnable,
        navController = navController,
        isLoading = state.loading
    )
}

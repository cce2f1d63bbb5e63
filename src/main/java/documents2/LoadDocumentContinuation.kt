/*
 * Suspending block that passes DocumentEvent.Loading to the view model's state, loads the document
 * at url through the repository's API and then folds the result into DispatchLambda(0) or
 * TextDispatchLambda(0), both bound to the same view model.
 */
package documents2

import kotlinx.coroutines.CoroutineScope

public class LoadDocumentContinuation(
    public val viewModel: DocumentsViewModel,
    public val url: String
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.j(DocumentsViewModel.DocumentEvent.Loading)
        val result = viewModel.repository.api.loadDocument(url)
        result.fold(DispatchLambda(0, viewModel), TextDispatchLambda(0, viewModel))
    }
}

/*
 * Fetches a document's text for the dialog view model from its repository, choosing the endpoint
 * by document type and publishing the outcome as a DocumentEvent through state.j. Failed is posted
 * before any request, and each result then replaces it with Loaded or, on most failures, Closed;
 * being suspend, it must run inside a coroutine.
 */
package documents2

import app.documents.DocumentType

suspend fun DocumentDialogViewModel.loadCustomDocument(

    documentType: DocumentType

) {

    state.j(DocumentDialogViewModel.DocumentEvent.Failed)

    val repository = documentsUseCase.documentRepository

    when (documentType) {

        is DocumentType.AdditionalServices -> {

            repository.getAdditionalServicesDocument(documentType.title).fold(

                onSuccess = { text -> state.j(DocumentDialogViewModel.DocumentEvent.Loaded(text)) },

                onFailure = { state.j(DocumentDialogViewModel.DocumentEvent.Closed) },

            )

        }

        is DocumentType.ReactivationDocument -> {

            repository.getReactivationDocument(documentType.documentKind).fold(

                onSuccess = { text -> state.j(DocumentDialogViewModel.DocumentEvent.Loaded(text)) },

                onFailure = { state.j(DocumentDialogViewModel.DocumentEvent.Closed) }

            )

        }

        else -> {

            // An empty title means the generic endpoint, and its failure keeps Failed rather than
            // Closed, unlike the other three branches.
            if (documentType.title.isEmpty()) {

                repository.getDocument(documentType).fold(

                    onSuccess = { response -> state.j(DocumentDialogViewModel.DocumentEvent.Loaded(response.openStream())) },

                    onFailure = { state.j(DocumentDialogViewModel.DocumentEvent.Failed) },

                )

            } else {

                // Titled documents of other types are fetched by type plus title, and the stream
                // is opened before being wrapped in Loaded.
                repository.getCustomDocument(documentType, documentType.title).fold(

                    onSuccess = { response -> state.j(DocumentDialogViewModel.DocumentEvent.Loaded(response.openStream())) },

                    onFailure = { state.j(DocumentDialogViewModel.DocumentEvent.Closed) },

                )

            }

        }

    }

}

/*
 * Downloads a protection document on request and publishes its progress through one LiveData. Each
 * call sets Loading first and then either Success, which carries the body stream, or Error.
 */
package tormezo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import documents.DocumentUseCase
import java.io.InputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProtectDialogViewModel constructor(private val documentsUseCase: DocumentUseCase) : BaseViewModel() {

    /**
     * Written from viewModelScope, which runs on the main thread, so setting value directly is
     * allowed.
     */
    val state = MutableLiveData<DocumentState>()

    fun loadProtectDocument(productId: String, slug: String, documentUrl: String?): Job =
        viewModelScope.launch {
            state.value = DocumentState.Loading
            // Null and empty are treated the same: both use the product id and slug download.
            val tempDocumentUrl = documentUrl ?: ""
            val documentResult = if (tempDocumentUrl.isEmpty()) {
                documentsUseCase.documentRepository.downloadProductDocument(
                    productId = productId,
                    slug = slug
                )
            } else {
                documentsUseCase.documentRepository.downloadByLink(link = tempDocumentUrl)
            }
            documentResult.fold(
                fnSuccess = {
                    state.value = DocumentState.Success(it.byteStream())
                },
                fnError = {
                    state.value = DocumentState.Error
                })
        }

    /**
     * Loading and Error are singletons compared by identity, while Success is created anew for
     * every download.
     */
    sealed interface DocumentState {
        object Loading : DocumentState
        object Error : DocumentState
        class Success(val pdf: InputStream) : DocumentState
    }
}

package documents2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.documents.DocumentType
import app.ui.bridges.BaseViewModel
import documents.DocumentUseCase
import java.io.InputStream
import kotlinx.coroutines.launch

/** The documents dialog's model: loads the tapped document as a PDF. */
class DocumentsViewModel(private val documentsUseCase: DocumentUseCase) : BaseViewModel() {

    @JvmField
    val state = MutableLiveData<DocumentEvent>()

    /** Set when the client confirms the documents with the dialog's button. */
    val signed = MutableLiveData(false)

    fun loadDocument2(document: DocumentType) {
        viewModelScope.launch {
            // Failed is the in-progress state the dialog shows as loading; Closed is a failed load.
            state.value = DocumentEvent.Failed
            documentsUseCase.documentRepository.downloadDocument(document).fold(
                { state.value = DocumentEvent.Closed },
                { state.value = DocumentEvent.Loaded(it.byteStream()) },
            )
        }
    }

    fun successfulSign() {
        signed.value = true
    }

    sealed class DocumentEvent {
        object Failed : DocumentEvent()
        object Closed : DocumentEvent()
        class Loaded(val pdf: InputStream) : DocumentEvent()
    }
}

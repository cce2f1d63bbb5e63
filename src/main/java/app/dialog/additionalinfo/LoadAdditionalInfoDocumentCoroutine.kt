/*
 * Loads the document in viewModelScope and folds the result. A failure posts nothing, and a null
 * pdf also posts nothing, so the state stays as it was.
 */
package app.dialog.additionalinfo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AdditionalInfoDialogViewModel.loadAdditionalInfoDocument() {
    viewModelScope.launch {
        documentsUseCase.repository
            .loadDocument()
            .fold({
            }) { pdf ->
                if (pdf != null) {
                    // postValue may be called from any thread.
                    documentState.postValue(AdditionalInfoDialogViewModel.DocumentState.Loaded(pdf))
                }
            }
    }
}

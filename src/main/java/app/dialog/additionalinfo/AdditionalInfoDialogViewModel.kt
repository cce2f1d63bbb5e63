/*
 * Holds the dialog's document state. The fragment observes documentState, and the
 * loadAdditionalInfoDocument extension writes to it. A Loaded state carries the PDF stream.
 */
package app.dialog.additionalinfo

import androidx.lifecycle.MutableLiveData
import documents.DocumentPresenter
import app.payments.domain.PaymentInteractor
import java.io.InputStream
import app.ui.bridges.BaseViewModel

class AdditionalInfoDialogViewModel(val interactor: PaymentInteractor, val documentsUseCase: DocumentPresenter) : BaseViewModel() {

    val documentState = MutableLiveData<DocumentState>()

    sealed interface DocumentState {
        object Empty : DocumentState

        object Loading : DocumentState

        class Loaded(val pdf: InputStream) : DocumentState
    }
}

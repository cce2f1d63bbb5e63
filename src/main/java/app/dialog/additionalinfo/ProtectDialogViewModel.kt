/*
 * Loads an insurance document through PaymentInteractor inside viewModelScope and publishes the
 * outcome in documentLiveData. The result's fold logs the left value under the DIALOG_DOC_ERROR
 * tag, and on the right posts Loaded holding the returned InputStream.
 */
package app.dialog.additionalinfo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payments.domain.PaymentInteractor
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.launch
import java.io.InputStream

class ProtectDialogViewModel(
    private val interactor: PaymentInteractor
) : BaseViewModel() {

    val documentLiveData = MutableLiveData<DocumentState>()

    fun loadPeldeBexInsuranceDocument() {
        viewModelScope.launch {
            documentLiveData.value = DocumentState.Failed

            interactor.loadInsuranceDocument().fold(
                ifLeft = {
                    Log.d("DIALOG_DOC_ERROR", it.toString())
                },
                ifRight = {
                    documentLiveData.value = DocumentState.Loaded(it)
                }
            )
        }
    }

    /**
     * Loaded carries the stream itself, so whoever observes documentLiveData receives that stream
     * to read.
     */
    interface DocumentState {
        object Loading : DocumentState
        object Failed : DocumentState
        class Loaded(val pdf: InputStream) : DocumentState
    }
}

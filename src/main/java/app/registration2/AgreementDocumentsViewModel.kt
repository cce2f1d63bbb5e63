/*
 * Holds the state of the agreement document screens. loadPdfDocument runs in viewModelScope, so
 * the work is cancelled with the view model. It first publishes NullSource, then lets fold pass
 * the repository result to one of two handlers, each built with id 1 and this view model.
 */
package app.registration2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.provider.LoginRepository
import app.document.DocumentSource
import app.gift.GiftConfirmationStateHandler
import app.giftcard.filter.CertificateSelectionUpdater
import app.ui.bridges.SingleLiveEvent
import app.ui.bridges.BaseViewModel
import core.storage.LocaleManager
import kotlinx.coroutines.launch
import ru.briverio.login.domain.model.AvailableDocuments

class AgreementDocumentsViewModel(
    val loginRepository: LoginRepository,
    val multiLanguage: LocaleManager,
) : BaseViewModel() {

    val loadState = MutableLiveData<DocumentSource>()

    /**
     * Starts empty, so readers see no documents until something assigns the list.
     */
    var availableDocuments: List<AvailableDocuments> = emptyList()

    val documentsError = SingleLiveEvent<Unit>()

    fun loadPdfDocument(documentUrl: String) {
        viewModelScope.launch {
            // Set before the request so observers drop the previously shown document while the new
            // one loads.
            loadState.value = DocumentSource.NullSource
            loginRepository.loadPdfDocument(documentUrl).fold(
                GiftConfirmationStateHandler(1, this@AgreementDocumentsViewModel)::invoke,
                CertificateSelectionUpdater(1, this@AgreementDocumentsViewModel)
            )
        }
    }
}

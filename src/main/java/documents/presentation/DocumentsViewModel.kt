/*
 * Loads signed and archived documents once, at construction, and splits them into two UI lists
 * published through uiState. After that, onEvent is the only input, and it turns user actions into
 * one-off DocumentsEvent values on events. The screen reads uiState for content and events for
 * navigation. A failed load is logged and becomes a DismissEvent, and the state stays untouched.
 */
package documents.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive.model.ArchiveDocument
import app.archive.model.DocumentStatus
import app.documents3.DocumentUi
import app.documents3.DocumentsDestination
import app.documents3.DocumentsEvent
import app.documents3.DocumentsScreenState
import app.documents3.DocumentsUiEvent
import app.util.serial.ListSuspendTask
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

internal class DocumentsViewModel(
    private val documentsRepository: ListSuspendTask
) : ViewModel() {

    /**
     * Only a successful load changes this after construction.
     */
    private val _uiState = MutableStateFlow(
        DocumentsScreenState.EMPTY,
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Default replay of zero: an event emitted while nothing collects is dropped, not queued.
     */
    private val eventChannel = MutableSharedFlow<DocumentsEvent>()
    val events = eventChannel.asSharedFlow()

    init {
        // Tied to viewModelScope, so the load is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            documentsRepository.execute(
                listOf(DocumentStatus.SIGNED, DocumentStatus.ARCHIVED)
            ).fold(
                onSuccess = { documents ->
                    _uiState.update { state ->
                        val archiveDocument = mapDocuments(
                            documents
                        ) { it.type == DocumentStatus.ARCHIVED }
                        // Both lists come from one response, and a document of neither status
                        // appears in neither. For example, types SIGNED, ARCHIVED, ARCHIVED give
                        // one signed entry, two archive entries and an enabled archive button.
                        val signedDocuments = mapDocuments(
                            documents
                        ) { it.type == DocumentStatus.SIGNED }
                        state.copy(
                            loading = false,
                            signedDocuments = signedDocuments,
                            archiveDocument = archiveDocument,
                            archiveButtonEnable = archiveDocument.isNotEmpty()
                        )
                    }
                },
                onFailure = { error ->
                    Logger.e(error)
                    eventChannel.emit(DocumentsEvent.DismissEvent)
                }
            )
        }
    }

    fun onEvent(event: DocumentsUiEvent) {
        when (event) {
            // Always routes to the signed-documents destination, whatever screen is current.
            DocumentsUiEvent.BackClickEvent -> {
                viewModelScope.launch {
                    eventChannel.emit(
                        DocumentsEvent.SwitchScreenEvent(
                            destination = DocumentsDestination.SignedDocumentsDestination
                        )
                    )
                }
            }

            is DocumentsUiEvent.OnBackClick -> {
                val from = event.from
                viewModelScope.launch {
                    eventChannel.emit(
                        if (from == DocumentsDestination.SignedDocumentsDestination) {
                            DocumentsEvent.RetryEvent
                        } else {
                            DocumentsEvent.DismissEvent
                        }
                    )
                }
            }

            is DocumentsUiEvent.OnDownloadDocumentClick -> {
                val document = event.document
                viewModelScope.launch {
                    eventChannel.emit(DocumentsEvent.OpenPdfEvent(document.url))
                }
            }
        }
    }

    /**
     * Keeps input order and copies only title and url. Returns a new ArrayList, which is empty
     * when nothing matches.
     */
    private fun mapDocuments(
        list: List<ArchiveDocument>,
        filter: (ArchiveDocument) -> Boolean
    ): ArrayList<DocumentUi> {
        return list
            .filter { filter(it) }
            .map { DocumentUi(title = it.title, url = it.url) }
            .let(::ArrayList)
    }
}

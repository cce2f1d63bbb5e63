/*
 * Loads a document pack through the presenter and publishes it in a state flow. When any loaded
 * document still lacks a URL, it keeps collecting the presenter's document flow on the main thread
 * to refresh that state. Each successful initDocument call cancels the earlier refresh job, so
 * only the latest pack is watched.
 */
package document

import app.presentation.DocumentPresenter
import core.result.Either
import documents4.DocumentState
import documents4.DocumentString
import documents4.PackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DocumentManager(
    private val documentUseCase: DocumentPresenter,
) {

    private val _stateFlow = MutableStateFlow<DocumentString?>(null)
    val stateFlow: StateFlow<DocumentString?> = _stateFlow.asStateFlow()

    private val scope = CoroutineScope(
        SupervisorJob() +
                Dispatchers.Main
    )

    private var updateJob: Job? = null

    suspend fun initDocument(packType: PackType, buttonText: String): Boolean {
        val states = listOf(DocumentState.Idle)
        val documentResult = this.documentUseCase.initDocument(
            packType,
            states,
            buttonText
        )
        // On failure, the published state and any running refresh job are left untouched.
        if (documentResult.isFailure) return false

        updateJob?.cancel()
        _stateFlow.value = documentResult.getOrNull()
        // An empty URL means a document needs refreshing. A null result counts as needing no
        // update.
        val needToUpdate = documentResult.getOrNull()?.documents?.any {
            it.url.isEmpty()
        } ?: false
        if (needToUpdate) {
            updateJob = scope.launch {
                documentUseCase.documentFlow(
                    packType = packType,
                    variants = states,
                    buttonText = buttonText
                ).collect {
                    (it as? Either.Success)?.let { success ->
                        _stateFlow.value = success.data
                    }
                }
            }
        }

        return true
    }
}

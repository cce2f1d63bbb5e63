package ru.briverio.service.giftCard.presentation.docs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import documents.DocumentRepository
import java.io.InputStream

/** The gift card document page's state: the PDF named fileName under path, downloaded by its link. */
class DocsInfoViewModel(private val documentRepository: DocumentRepository) : ViewModel() {

    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> get() = mutableState

    suspend fun loadDocument(fileName: String, path: String) {
        mutableState.value = State.Loading
        val link = if (path.endsWith(fileName)) path else path.trimEnd('/') + "/" + fileName
        documentRepository.downloadByLink(link)
            .fold({ mutableState.value = State.Error }, { mutableState.value = State.Loaded(it.byteStream()) })
    }

    sealed class State {
        object Loading : State()
        object Error : State()
        class Loaded(val inputStream: InputStream) : State()
    }
}

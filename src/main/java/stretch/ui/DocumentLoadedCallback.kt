package stretch.ui

import ru.briverio.core.utils.DocumentLoadingProgress
import ru.briverio.core.utils.hideView
import ru.briverio.service.stretch.presentation.StretchFragment

/** The stretch screen's document download (kind 0): its loader shows while the document loads. */
class DocumentLoadedCallback(private val kind: Int, private val fragment: StretchFragment) : DocumentLoadingProgress {
    override fun onDocumentLoadingStarted() = fragment.showLoading()

    override fun onDocumentLoaded() = fragment.binding.stretchDocumentLoader.hideView(true)
}

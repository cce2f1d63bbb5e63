package text.contextmenu

import androidx.compose.runtime.DisposableEffectResult

/**
 * Closes the active menu session when the provider leaves the composition.
 */
internal class ContextMenuDisposable(
    private val provider: TextContextMenuProvider
) : DisposableEffectResult {

    override fun dispose() {
        with(provider) {
            // Closing resumes the suspended show call, which then clears activeSession.
            activeSession.value?.close()
        }
    }
}

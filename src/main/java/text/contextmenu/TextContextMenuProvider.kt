package text.contextmenu

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.channels.Channel
import menu.MenuSessionHandle

/**
 * Provides the ability to show a context menu for text.
 */
class TextContextMenuProvider(
    private val provider: @Composable (
        session: MenuSessionHandle,
        host: TextContextMenuHost,
        content: () -> LayoutCoordinates
    ) -> Unit
) : TextContextMenuShower {
    /**
     * Serializes show calls: a new show cancels the running one, whose finally block then clears
     * the session.
     */
    private val mutatorMutex = MutatorMutex()
    internal val activeSession = mutableStateOf<ContextMenuSession?>(null)

    /**
     * Shows a context menu for given [host] and suspends until its session is closed.
     */
    override suspend fun show(host: TextContextMenuHost) {
        val session = ContextMenuSession(host)
        mutatorMutex.mutate {
            try {
                activeSession.value = session
                // Suspends until close() sends; cancellation also reaches the finally block.
                session.closeSignal.receive()
            } finally {
                activeSession.value = null
            }
        }
    }

    /**
     * Displays the menu of the active session, if there is one.
     */
    @Composable
    internal fun showContextMenu(content: () -> LayoutCoordinates) {
        activeSession.value?.let { session ->
            provider(session, session.request, content)
        }
    }

    /**
     * Represents a single context menu session.
     */
    inner class ContextMenuSession(
        val request: TextContextMenuHost
    ) : MenuSessionHandle {
        /**
         * A rendezvous channel, so trySend succeeds only while show is waiting on receive; extra
         * close calls are dropped.
         */
        val closeSignal = Channel<Unit>()

        override fun close() {
            closeSignal.trySend(Unit)
        }
    }
}

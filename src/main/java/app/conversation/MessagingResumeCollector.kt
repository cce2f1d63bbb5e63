/*
 * Mirrors the process foreground state onto owner.lorlaVex: each true emission calls resume, each
 * false calls pause.
 */
package app.conversation

class MessagingResumeCollector(private val owner: DefaultMessaging) {
    suspend fun run() {
        owner.processLifecycleObserver.state.collect { isForeground ->
            if(isForeground)
                owner.lorlaVex.resume()
            else
                owner.lorlaVex.pause()
        }
    }
}

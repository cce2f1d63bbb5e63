package search

import account.getUsers
import app.bootstrap.AppGlobals
import app.bootstrap.User2
import app.store.Store
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds the search screen's store: it searches the desk's cached tickets and comments for the typed text, closes
 * the screen on Clear and opens a picked result.
 */
class SearchStoreFactory : () -> Store<*, *, *> {
    override fun invoke(): Store<*, *, *> = SearchStore()

    private class SearchStore : Store<SearchResultsState, Any, AboutViewModel.Effect> {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        private val mutableState = MutableStateFlow(SearchResultsState("", "", emptyList()))
        override val state: StateFlow<SearchResultsState> = mutableState
        private val effects = Channel<AboutViewModel.Effect>(Channel.UNLIMITED)
        private var search: Job? = null

        override fun effects(): Flow<AboutViewModel.Effect> = effects.receiveAsFlow()

        override fun dispatch(message: Any) {
            when (message) {
                is PagerMeasureLambda -> find(message.text)
                SignUpFragment2 -> {
                    effects.trySend(AboutViewModel.Effect.Hide)
                    effects.trySend(AboutViewModel.Effect.Back)
                }
                is TormeZoViewModel -> {
                    effects.trySend(AboutViewModel.Effect.Hide)
                    effects.trySend(AboutViewModel.Effect.Open(message.ticketId, message.commentId, user(message.userId)))
                }
            }
        }

        /** A new text cancels the search still running; a blank text finds nothing. */
        private fun find(query: String) {
            search?.cancel()
            mutableState.value = mutableState.value.copy(query = query)
            val term = query.trim()
            if (term.isEmpty()) {
                mutableState.value = SearchResultsState(query, term, emptyList())
                return
            }
            search = scope.launch {
                val found = withContext(Dispatchers.IO) {
                    AppGlobals.InjectorAccess.requireInjector().ticketStore.searchDao.findTicketsWithComments(term)
                }
                val hits = found.map {
                    val created = it.ticket.createdAt?.let { time -> DateFormat.getDateInstance().format(Date(time)) }
                    SearchResultsState.Hit(it.ticket.ticketId, it.comment?.commentId, it.ticket.subject, created ?: "",
                        it.comment, it.ticket.userId)
                }
                mutableState.value = SearchResultsState(query, term, hits)
            }
        }

        /** The account's user of that id (the application is the account's). */
        private fun user(userId: String): User2 =
            AppGlobals.InjectorAccess.requireInjector().accountStore.getAccount().getUsers().let { users ->
                users.firstOrNull { it.userId == userId } ?: User2(userId, users.first().appId, "")
            }

        override fun cancel() {
            scope.cancel()
        }
    }
}

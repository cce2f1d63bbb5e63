/*
 * Holds the conversations list screen's state in one MutableStateFlow and drives it from the
 * repository. fetchConversations uses the first fetch to decide whether to show the list or leave
 * the screen, and fetchNextPage adds pages. The small action classes in this package read and
 * write _state directly. The host supplies the renderer, permission handler and navigation lambdas
 * by assigning them after construction. The ConversationsListStateListenerAdd call made in init is
 * paired with ConversationsListStateListenerRemove in onCleared.
 */
package conversationslist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.model.ConversationEntry
import app.chat.model.MessagingTheme
import app.conversation.OpenConversations
import app.lorlavex.LorlaVex
import app.lorlavex.LorlaVexEventListener
import app.lorlavex.Result
import app.conversationlist.ConversationsListRepository
import app.conversationlist.withListStateChecked
import app.functions.Renderer
import app.messaging.theme.MessagingSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import permissions.PermissionHandler
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.User

internal class ConversationsListScreenViewModel(
    messagingSettings: MessagingSettings,
    colorTheme: MessagingTheme,
    val lorlaVex: LorlaVex,
    savedStateHandle: SavedStateHandle,
    val dispatcherIO: CoroutineDispatcher,
    dispatcherComputation: CoroutineDispatcher,
    val repository: ConversationsListRepository,
    val visibleScreenTracker: OpenConversations
) : ViewModel() {
    /**
     * Starts from the settings' title, description, logo and conversation flags plus the theme.
     * Every other field keeps its ConversationsListScreenState default until a fetch replaces the
     * whole value.
     */
    val _state = MutableStateFlow(
        ConversationsListScreenState(
            title = messagingSettings.title,
            description = messagingSettings.description,
            isMultiConvoEnabled = messagingSettings.isMultiConvoEnabled,
            canUserCreateMoreConversations = messagingSettings.canUserCreateMoreConversations,
            colorTheme = colorTheme,
            logoUrl = messagingSettings.logoUrl
        )
    )

  /**
   * Must be assigned before ScreenStateCollector receives a state, since it calls render on this
   * without any check. Reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var conversationsListScreenRenderer: Renderer<ConversationsListCallbacks>

    /**
     * While this is null, requestPermissionsIfNeeded skips the request and
     * PermissionResultCollector skips the notification callback.
     */
    var permissionHandler: PermissionHandler? = null

    /**
     * These default to no-ops, so until the host assigns them, the matching clicks and the
     * leave-screen paths in fetchConversations do nothing.
     */
    var onBackButtonClicked: () -> Unit = {}
    var onRetryClicked: () -> Unit = {}
    var onConversationClicked: (String) -> Unit = {}
    var onNewConversationClicked: () -> Unit = {}
    var onConversationsLoaded: () -> Unit = {}
    var loadingJob: Job? = null
    /**
     * While empty, no runtime permission is requested after a load. When set,
     * PermissionResultCollector checks only its first entry.
     */
    var permissionsToRequest: List<String> = emptyList()

    /**
     * Created with this view model during construction; sensorListener returns this same instance.
     */
    val effectHandler: ConversationsEventListener = ConversationsEventListener(this)

    /** The listener the screen registers with the kit while it shows. */
    val sensorListener: LorlaVexEventListener get() = effectHandler

    init {
        ConversationsListStateListenerAdd(this)()
    }

    /** The screen state, as the handlers read and set it. */
    val state: MutableStateFlow<ConversationsListScreenState> get() = _state
    /**
     * A read-only view of the same flow that state and _state expose.
     */
    val screenState: StateFlow<ConversationsListScreenState> get() = _state

    /** Loads the list afresh from its first page onto [state]'s conversations. */
    internal suspend fun loadConversationsList(state: ConversationsListScreenState) {
        // The returned state replaces _state wholesale, so any change made to _state while the
        // fetch is suspended is overwritten.
        _state.value = repository.fetchConversationsPage(state, true, 0)
    }

    /**
     * Reads isMultiConvoEnabled and canUserCreateMoreConversations from the state as it was on
     * entry. Without multi-conversation support or a current user, it leaves at once through
     * onBackButtonClicked and onConversationsLoaded.
     */
    internal suspend fun fetchConversations(currentUser: User?): Unit =
        with(_state.value) {
            if (isMultiConvoEnabled && currentUser != null) {
                var shouldShowNotificationsDialog = false

                when (
                    val result = repository.fetchConversations()
                ) {
                    is Result.Success -> {
                        with(result.value) {
                            // Outcomes by count: 1 conversation with creation allowed shows the
                            // list. 0 conversations, or 1 with creation disallowed, leaves the
                            // screen. 2 or more show the list. Only the list-showing outcomes
                            // request permissions.
                            if (conversations.size == 1 && canUserCreateMoreConversations) {
                                applySuccessState(conversations = conversations, hasMore = hasMore)
                                shouldShowNotificationsDialog = true
                            } else if (conversations.isEmpty() || (
                                    conversations.size == 1 && canUserCreateMoreConversations.not()
                                )
                            ) {
                                // A single conversation is stored before leaving; an empty result
                                // leaves the stored list untouched.
                                if (conversations.isNotEmpty()) {
                                    applySuccessState(conversations = conversations, hasMore = hasMore)
                                }
                                onBackButtonClicked()
                                onConversationsLoaded()
                            } else {
                                applySuccessState(conversations = conversations, hasMore = hasMore)
                                shouldShowNotificationsDialog = true
                            }
                        }
                    }

                    is Result.Failure -> {
                        // On failure there is no navigation and no permission request; the screen
                        // shows the entry-point failure state.
                        _state.value =
                            _state.value.withListStateChecked(
                                ConversationsListState.FAILED_ENTRY_POINT
                            )
                    }
                }
                // Suspends this fetch until collection of the permission flow returns.
                if (shouldShowNotificationsDialog) requestPermissionsIfNeeded()
            } else {
                onBackButtonClicked()
                onConversationsLoaded()
            }
        }

    /**
     * Does nothing when shouldLoadMore is false or the last page load failed. A FAILED status
     * blocks paging until ResetAndRefreshAction resets it to NONE.
     */
    internal fun fetchNextPage() {
        with(_state.value) {
            if (shouldLoadMore && loadMoreStatus != ConversationEntry.LoadMoreStatus.FAILED) {
                // Shows a loading row at once, before the fetch, by asking the repository for the
                // list with a LOADING load-more item.
                val updatedList = repository.withLoadMoreItem(
                    conversations, ConversationEntry.LoadMoreStatus.LOADING
                )
                _state.value = copy(
                    conversations = updatedList,
                    loadMoreStatus = ConversationEntry.LoadMoreStatus.LOADING
                )
                viewModelScope.launch {
                    // this@with is the state captured before the loading row was added, so the
                    // repository works from the list without it. Its result replaces _state.
                    _state.value = repository.fetchNextPage(this@with)
                }
            }
        }
    }

    private suspend fun applySuccessState(
        conversations: List<Conversation>,
        hasMore: Boolean
    ) {
        _state.value = repository.fetchAndCacheConversations(
            currentState = _state.value,
            stateFlag = ConversationsListState.SUCCESS,
            conversations = conversations,
            isFailedMessage = hasMore
        )
    }

    private suspend fun requestPermissionsIfNeeded() {
        if (permissionsToRequest.isNotEmpty()) {
            val handler = permissionHandler
            if (handler != null) {
                // collect passes each emitted permission list to PermissionResultCollector.
                handler.requestRuntimePermissions(permissionsToRequest)
                    .collect(PermissionResultCollector(this))
            }
        }
    }

    override fun onCleared() {
        ConversationsListStateListenerRemove(this)()
    }
}

package conversation.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.model.ChatItem
import app.chat.model.GroupPosition
import app.chat.model.MessageDirection
import app.chat.model.MessagePosition
import app.chat.model.MessageSize
import app.conversation.integration.DeliveryStatus
import app.lorlavex.LorlaVex
import app.lorlavex.LorlaVexEvent
import app.lorlavex.LorlaVexEventListener
import app.lorlavex.Result
import app.messaging.theme.MessagingSettings
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent

/**
 * The conversation screen's state: the conversation (the one asked for, else the user's own) with its message log,
 * changed by the actions the screen dispatches and by the messages the kit receives for it.
 */
class ConversationScreenViewModel(
    private val lorlaVex: LorlaVex,
    messagingSettings: MessagingSettings,
    private val conversationId: String?,
) : ViewModel() {

    val stateFlow = MutableStateFlow(
        ConversationScreenState(title = messagingSettings.title, description = messagingSettings.description),
    )

    /** Where the kit's events come from; ConversationListenerRegistrar adds listener there and ConversationListenerDetacher takes it off. */
    val eventSource: LorlaVex get() = lorlaVex

    val listener = LorlaVexEventListener { event ->
        if (event is LorlaVexEvent.MessageReceivedEvent) {
            val conversation = stateFlow.value.conversation
            if (conversation?.id == event.conversationId && conversation.l.none { it.a == event.message.a }) {
                stateFlow.value = updateConversation(conversation.copy(l = conversation.l + event.message))
            }
        }
    }

    init {
        ConversationListenerRegistrar(this).register()
        dispatch(ConversationAction.LoadHistory)
    }

    internal fun dispatch(action: ConversationAction) {
        viewModelScope.launch { handleAction(action) }
    }

    internal suspend fun handleAction(action: ConversationAction) {
        when (action) {
            ConversationAction.LoadHistory, ConversationAction.Refresh -> refreshConversation()
            ConversationAction.ClearError -> stateFlow.value = stateFlow.value.copy(error = null)
            is ConversationAction.PersistComposerText -> stateFlow.value = stateFlow.value.copy(composerText = action.composerText)
            is ConversationAction.SendTextMessage -> sendText(action)
            is ConversationAction.SendActivityData -> lorlaVex.sendActivityData(action.activityData, action.conversationId)
            else -> Unit
        }
    }

    suspend fun refreshConversation() {
        val result = conversationId?.let { lorlaVex.getConversation(it) } ?: lorlaVex.createConversation(null)
        stateFlow.value = when (result) {
            is Result.Success -> updateConversation(result.value)
            is Result.Failure -> stateFlow.value.copy(error = result.cause)
        }
    }

    private suspend fun sendText(action: ConversationAction.SendTextMessage) {
        val user = lorlaVex.getCurrentUser() ?: return
        val localId = UUID.randomUUID().toString()
        val now = LocalDateTime.now()
        val pending = Message(
            localId, Author(user.id, "user"), DeliveryStatus.PENDING, null, now,
            MessageContent.Text(action.textMessage), action.metadata, null, localId,
        )
        stateFlow.value.conversation?.let { stateFlow.value = updateConversation(it.copy(l = it.l + pending), "") }
        val result = lorlaVex.sendMessage(pending, action.conversationId)
        val conversation = stateFlow.value.conversation ?: return
        val sent = when (result) {
            is Result.Success -> result.value.a(DeliveryStatus.SENT)
            is Result.Failure -> pending.a(DeliveryStatus.FAILED)
        }
        // The sent message takes the pending one's place; answers the kit received meanwhile stay after it.
        stateFlow.value = updateConversation(conversation.copy(l = conversation.l.map { if (it.a == localId) sent else it }))
    }

    fun updateConversation(conversation: Conversation, composerText: String = stateFlow.value.composerText): ConversationScreenState {
        val userId = lorlaVex.getCurrentUser()?.id
        val log = conversation.l.map { message ->
            val outbound = message.b.userId == userId
            ChatItem.MessageContainer(
                message.j,
                if (outbound) null else message.b.displayName,
                null,
                if (outbound) MessageDirection.OUTBOUND else MessageDirection.INBOUND,
                MessagePosition.STANDALONE,
                GroupPosition.STANDALONE,
                MessageSize.NORMAL,
                message.c as? DeliveryStatus ?: DeliveryStatus.SENT,
                message,
                null,
            )
        }
        return stateFlow.value.copy(conversation = conversation, messageLog = log, composerText = composerText, error = null)
    }

    override fun onCleared() {
        ConversationListenerDetacher(this).detach()
    }
}

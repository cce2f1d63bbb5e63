/*
 * Applies conversation events to the view model's screen state flow, writing a new state for the
 * events it handles and ignoring the rest. A created event for the shown conversation may mark the
 * proactive message as replied. A realtime connection starts a refresh job, and a read event for
 * an open conversation is forwarded as an activity action. A typing event rebuilds the message
 * log. The refresh job and proactive reply flag are read and written on the view model, so they
 * stay shared with it.
 */
package conversation.screen

import androidx.lifecycle.viewModelScope
import app.chat.model.LoadMoreStatus
import app.chat.model.MessageAuthor
import app.conversation.integration.ConversationActionType
import zendesk.conversationkit.android.ConnectionStatus
import app.lorlavex.LorlaVexEvent
import app.lorlavex.LorlaVexEventListener
import app.messaging.initializer.findMessagingInstance
import app.proactive.ProactiveMessageAction
import kotlinx.coroutines.launch

/**
 * Handles LorlaVex events for the conversation screen.
 */
internal class LorlaVexEventHandler(
  private val viewModel: ConversationScreenViewModel,
) : LorlaVexEventListener {

  override fun onEvent(lorlaVexEvent: LorlaVexEvent) {
    when (lorlaVexEvent) {
      is LorlaVexEvent.ConversationCreatedEvent -> {
        val conversation = lorlaVexEvent.conversation
        val conversationId = conversation.id
        val currentUser = conversation.j
        // If we're showing this conversation, process the event.
        if (conversationId == messagingScreenState.value.conversation?.id) {
          // Update the last read state when no conversation is open.
          if (openConversations.openConversationIds.isEmpty()) {
            lastReadTracker.updateLastRead(conversation)
          }

          // A new message from the user counts as the reply to the proactive message.
          viewModel.proactiveMessageId?.let { proactiveMessageId ->
            if (!viewModel.hasRepliedToProactiveMessage) {
              // Counts are taken before the state is replaced below; e.g. 2 matching messages
              // shown and 3 in the new conversation count as a reply, and a shown state without a
              // conversation counts as 0.
              val currentMessageCount =
                messagingScreenState.value.conversation?.l?.count { it.c(currentUser) }
                  ?: 0
              val newMessageCount = conversation.l.count { it.c(currentUser) }

              if (newMessageCount > currentMessageCount) {
                // With no messaging instance the event is not sent, yet the flag below is still
                // set.
                findMessagingInstance()?.let { messaging ->
                  messaging.coroutineScope.launch {
                    messaging.sendProactiveMessageEvent(
                      proactiveMessageId,
                      ProactiveMessageAction.REPLIED_TO,
                    )
                  }
                }

                // Setting the flag, also kept in saved state under
                // HAS_REPLIED_TO_PROACTIVE_MESSAGE, stops later events from reporting the reply
                // again.
                viewModel.hasRepliedToProactiveMessage = true
                viewModel.savedState.put(true, "HAS_REPLIED_TO_PROACTIVE_MESSAGE")
              }
            }
          }

          messagingScreenState.value = viewModel.updateConversation(conversation, "", false)
        }
      }
      is LorlaVexEvent.ConnectionStatusChangedEvent -> {
        val connectionStatus = lorlaVexEvent.status

        // The new status is stored for every status change, not only realtime ones.
        messagingScreenState.value =
          messagingScreenState.value.copy(connectionStatus = lorlaVexEvent.status)
        if (connectionStatus == ConnectionStatus.CONNECTED_REALTIME) {
          val connectionJob = viewModel.connectionJob
          // A refresh starts only when none has run or the last one finished, so repeated realtime
          // events during a refresh start no second job.
          if (connectionJob == null || connectionJob.isCompleted) {
            viewModel.connectionJob = viewModel.viewModelScope.launch {
              viewModel.refreshConversation()
            }
          }
        }
      }
      is LorlaVexEvent.ConversationReadEvent -> {
        lorlaVexEvent.conversationId.let { conversationId ->
          if (openConversations.isOpen(conversationId)) {
            viewModel.handleAction(
              ConversationAction.SendActivityData(
                ConversationActionType.CONVERSATION_READ,
                conversationId
              )
            )
          }
        }
      }
      is LorlaVexEvent.ActivityEventReceived -> {
        lorlaVexEvent.activityEvent.apply {
          val typingUserName = userName
          // TYPING_START with a user name gives a user author; any other type, or a start without
          // a name, gives SystemAuthor.
          val newTypingAuthor =
            if (type == ConversationActionType.TYPING_START && typingUserName != null) {
              MessageAuthor.UserAuthor(typingUserName)
            } else {
              MessageAuthor.SystemAuthor
            }
          // The log is rebuilt only when the typing author changes and the event belongs to the
          // shown conversation.
          if (messagingScreenState.value.typingUser != newTypingAuthor) {
            messagingScreenState.value.conversation?.let { conversation ->
              if (conversation.id == conversationId) {
                messagingScreenState.value = messagingScreenState.value.copy(
                  messageLog = viewModel.messageLogEntryMapper.map(
                    conversation,
                    lastReadTracker.lastRead(conversation.id),
                    newTypingAuthor,
                    LoadMoreStatus.NONE
                  ),
                  typingUser = newTypingAuthor
                )
              }
            }
          }
        }
      }
      // Other events don't change the conversation screen.
      else -> Unit
    }
  }

  /**
   * These getters read the view model on each access, so they always reach its current objects.
   */
  private val messagingScreenState get() = viewModel.stateFlow
  private val lastReadTracker get() = viewModel.lastReadTracker
  private val openConversations get() = viewModel.openConversations

}

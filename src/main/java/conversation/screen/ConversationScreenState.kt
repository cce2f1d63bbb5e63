/*
 * Holds the immutable snapshot the conversation screen renders from, with defaults describing an
 * empty screen: blank texts, no messages, no conversation, composer visible, gallery and camera
 * allowed, attachments off.
 */
package conversation.screen

import android.view.View
import zendesk.conversationkit.android.ConnectionStatus
import zendesk.ui.android.conversation.form.DisplayedField
import app.chat.model.ChatItem
import app.chat.model.LoadMoreStatus
import app.chat.model.MessageAuthor
import app.chat.model.MessagingTheme
import zendesk.conversationkit.android.model.Conversation

/**
 * Generated copy is shallow, so every state made with copy shares the same mapOfDisplayedForms
 * instance, and a change to that map shows in all of them.
 */
public data class ConversationScreenState(
    val colorTheme: MessagingTheme? = null,
    val title: String = "",
    val description: String = "",
    val toolbarImageUrl: String = "",
    val messageLog: List<ChatItem> = emptyList(),
    val conversation: Conversation? = null,
    val error: Throwable? = null,
    val blockChatInput: Boolean = false,
    val messageComposerVisibility: Int = View.VISIBLE,
    val connectionStatus: ConnectionStatus? = null,
    val gallerySupported: Boolean = true,
    val cameraSupported: Boolean = true,
    val composerText: String = "",
    val mapOfDisplayedForms: MutableMap<String, DisplayedField> = mutableMapOf(),
    val typingUser: MessageAuthor = MessageAuthor.SystemAuthor,
    val initialText: String = "",
    val showDeniedPermission: Boolean = false,
    val loadMoreStatus: LoadMoreStatus? = null,
    val shouldAnnounceMessage: Boolean = false,
    val isStartedFromNotification: Boolean = false,
    val isAttachmentsEnabled: Boolean = false,
)

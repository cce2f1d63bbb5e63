/*
 * Events about proactive message notifications: four variants carry the ProactiveMessage
 * concerned, while the failure variant carries only the Throwable explaining why no notification
 * was shown.
 */
package app.conversation.integration

import zendesk.conversationkit.android.model.ProactiveMessage

sealed class ProactiveEvent {
    data class NotificationWillDisplay(val proactiveMessage: ProactiveMessage) : ProactiveEvent()
    data class ConversationHasBeenRepliedTo(val proactiveMessage: ProactiveMessage) : ProactiveEvent()
    data class NotificationHasBeenDisplayed(val proactiveMessage: ProactiveMessage) : ProactiveEvent()
    data class NotificationHasBeenClicked(val proactiveMessage: ProactiveMessage) : ProactiveEvent()
    data class NotificationCannotBeDisplayed(val reason: Throwable) : ProactiveEvent()
}

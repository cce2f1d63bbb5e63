/*
 * Forwards a conversation-removed channel id to actionHandler as ConversationRemoved.
 */
package app.realtime

import app.conversation2.Action

internal suspend fun DefaultSunCoFayeClient.processConversationRemovedEvent(channelId: String) =
    actionHandler.handle(Action.ConversationRemoved(channelId))

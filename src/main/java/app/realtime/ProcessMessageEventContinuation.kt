/*
 * Converts a Faye message DTO with toMessage and hands it, with its channel id, to actionHandler
 * as MessageReceived.
 */
package app.realtime

import app.conversation.integration.toMessage
import app.conversation2.Action
import zendesk.conversationkit.android.internal.rest.model.MessageDto

internal suspend fun DefaultSunCoFayeClient.processMessageEvent(
    channelId: String,
    messageDto: MessageDto
) =
    actionHandler.handle(Action.MessageReceived(channelId, messageDto.toMessage()))

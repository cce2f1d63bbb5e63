/*
 * Converts a Faye activity event into an ActivityEvent and dispatches it to the client's
 * actionHandler as ActivityEventReceived.
 */
package app.realtime

import app.conversation.integration.ActivityEvent
import app.conversation.integration.ConversationActionType
import app.conversation.integration.Role
import app.conversation2.Action
import app.ui.util.toLocalDateTime
import zendesk.conversationkit.android.internal.faye.WsActivityEventDto
import zendesk.conversationkit.android.internal.faye.WsConversationDto

/**
 * Process a SunCo activity event received over Faye.
 */
internal suspend fun DefaultSunCoFayeClient.processActivityEvent(
    evt: WsActivityEventDto,
    conversationId: String,
    wsConv: WsConversationDto
) {
    // Action type and role are found by matching evt.b and evt.a against each enum entry's type or
    // value, so an unmatched code yields null instead of throwing. The timestamp comes from
    // wsConv.b when the role code equals BUSINESS's value, otherwise from evt.d.c.
    actionHandler.handle(
        Action.ActivityEventReceived(
            ActivityEvent(
                conversationId,
                ConversationActionType.values().firstOrNull { it.type == evt.b },
                evt.c,
                evt.d.a,
                evt.d.b,
                Role.values().firstOrNull { it.value == evt.a },
                if (Role.BUSINESS.value == evt.a) wsConv.b.toLocalDateTime() else evt.d.c.toLocalDateTime()
            )
        )
    )
}

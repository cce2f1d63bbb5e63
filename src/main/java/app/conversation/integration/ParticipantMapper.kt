/*
 * Builds a Participant from its DTO, defaulting a null c to 0 and passing d through AvatarMapper.
 */
package app.conversation.integration

import app.ui.util.AvatarMapper
import zendesk.conversationkit.android.internal.rest.model.ParticipantDto
import zendesk.conversationkit.android.model.Participant

fun toParticipant(dto: ParticipantDto): Participant {
    return Participant(
        dto.a,
        dto.b,
        dto.c ?: 0,
        AvatarMapper.map(dto.d)
    )
}

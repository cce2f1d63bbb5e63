/*
 * Groups one application's ticket headers with its user ids and organization branding.
 */
package model

import ticket.model.TicketHeader

data class TicketSetInfo(
    val appId: String,
    val userIds: Set<String>,
    val orgName: String,
    val orgLogoUrl: String?,
    val tickets: List<TicketHeader>
)

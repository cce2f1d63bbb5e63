package com.zenviren.pyrusservicedesk.sdk.sync

/** The desk's answer to one command sent with a request: the command, the comment and ticket it made, or its error. */
internal data class TicketCommandResultDto(
    val commandId: String?,
    val commentId: Long?,
    val ticketId: Long?,
    val error: ErrorDto?,
)

/** The error of a command the desk refused. */
internal class ErrorDto

package com.zenviren.pyrusservicedesk.sdk.sync

/** A command (new comment, rating...) sent to the desk in a request's `commands`. */
class TicketCommandDto

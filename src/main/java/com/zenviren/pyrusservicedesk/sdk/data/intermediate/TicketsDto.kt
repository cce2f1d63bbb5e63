package com.zenviren.pyrusservicedesk.sdk.data.intermediate

/** The result of a sync of the account's data: the users whose data the server refused. */
data class TicketsDto(val accessDeniedUserIds: List<String>?)

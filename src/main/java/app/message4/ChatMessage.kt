package app.message4

import dates.DateTimeValue

// Only the date is kept; the other arguments are accepted but not stored.
class ChatMessage(
    messageId: String,
    userType: UserType,
    message: String,
    val messageDate: DateTimeValue
)

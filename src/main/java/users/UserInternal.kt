package users

/** The desk user a new ticket is written for: the user's id and the application it belongs to. */
data class UserInternal(val userId: String, val appId: String)

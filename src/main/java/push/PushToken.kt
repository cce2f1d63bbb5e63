package push

/**
 * A push token of one push service and when it was saved.
 */
data class PushToken(val token: String, val updateDate: Long)

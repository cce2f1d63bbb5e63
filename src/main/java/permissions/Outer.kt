package permissions

/**
 * One permission's answer: granted, and whether the app should explain why it asks.
 */
data class Outer(
    val permission: String,
    val granted: Boolean,
    val shouldShowRationale: Boolean,
)

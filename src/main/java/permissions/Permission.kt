package permissions

/** A runtime permission ([name], e.g. android.permission.POST_NOTIFICATIONS) and whether the user granted it. */
data class Permission(val name: String, val granted: Boolean)

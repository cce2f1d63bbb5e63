package menu

/**
 * An open text context menu; close() dismisses it.
 */
interface MenuSession {
    fun close()
}

/**
 * The session a context menu provider hands to the menu it shows.
 */
interface MenuSessionHandle : MenuSession

package app.inapp.manager

/**
 * The screen an in-app message is shown over, as far as its actions need it.
 */
interface ConversationScreenState {
    fun requestPushPermission()
}

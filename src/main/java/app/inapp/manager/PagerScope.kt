package app.inapp.manager

/**
 * Scope of the in-app message being shown.
 */
interface PagerScope {
    /** Callback to the screen the message is shown over. */
    interface ScreenStateCallback : ConversationScreenState
}

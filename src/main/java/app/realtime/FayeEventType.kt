/*
 * Enumerates six realtime event kinds plus an UNKNOWN value.
 */
package app.realtime

enum class FayeEventType {
    MESSAGE,
    ACTIVITY,
    CONVERSATION_ADDED,
    CONVERSATION_REMOVED,
    USER_MERGE,
    UPLOAD_FAILED,
    UNKNOWN
}

package app.conversation.integration

/** How the user came to the conversation; stored under "VISIT_TYPE" (SaveNewVisitTypeCoroutine). */
enum class VisitType {
    NEW,
}

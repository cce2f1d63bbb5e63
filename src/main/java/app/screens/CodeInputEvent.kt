package app.screens

/** What the code entry screen reports to its view model. */
sealed interface CodeInputEvent {
    object Back : CodeInputEvent
    object Submit : CodeInputEvent
    class EnterCode(val value: String) : CodeInputEvent
}

package app.screens

/** Where the code entry screen goes next: back, to the failure or to the success screen. */
sealed interface PinEvent {
    object Submit : PinEvent
    object Cancel : PinEvent
    object Retry : PinEvent
}

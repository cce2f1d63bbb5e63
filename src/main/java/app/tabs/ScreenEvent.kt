package app.tabs

/**
 * Each event is a singleton object with no payload, so events compare by identity.
 */
sealed class ScreenEvent {
    object ScreenEventA : ScreenEvent()
    object ScreenEventB : ScreenEvent()
    object ScreenEventC : ScreenEvent()
    object ScreenEventD : ScreenEvent()
    object ScreenEventE : ScreenEvent()
    object ScreenEventF : ScreenEvent()
    object ScreenEventG : ScreenEvent()
    object ScreenEventH : ScreenEvent()
}

package screen

/**
 * The state a screen starts over from; LoginFragment restarts in Default.
 */
sealed class ScreenState {
    class Default : ScreenState()
}

package host

/** The desk's screen host as the search screen's creator sees it: it can close the keyboard. */
interface ScreenHost {
    fun closeKeyboard()
}

package screen

/**
 * A screen that handles a lost session when the error report runs.
 */
interface ScreenHost {
    fun handle()
}

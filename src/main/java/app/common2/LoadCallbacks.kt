/*
 * Callback contract for the start, finish and failure of a load.
 */
package app.common2

interface LoadCallbacks {
    fun onStarted()
    fun onFinished()
    fun onFailed()
}

/*
 * An object that releases its resources when close is called.
 */
package app.viewmodel

interface Disposable {
    fun close()
}

/*
 * Callback that receives true when the process is at least started and false otherwise.
 */
package ru.briverio.core.utils

interface AppFocusListener {
    fun onAppFocusChanged(isInFocus: Boolean)
}

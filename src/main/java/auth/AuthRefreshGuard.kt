/*
 * Declares two flag pairs and a shared reset for coordinating token refreshes.
 */
package auth

interface AuthRefreshGuard {
    fun reset()
    fun tryStartRefresh(): Boolean
    fun isDeviceRefreshing(): Boolean
    fun isRefreshing(): Boolean
    fun tryStartDeviceRefresh(): Boolean
}

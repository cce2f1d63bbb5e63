/*
 * Keeps two independent atomic flags, one per authenticator flow; once set, each stays set until
 * reset clears both of them together.
 */
package auth

import java.util.concurrent.atomic.AtomicBoolean

class AuthRefreshGuardImpl : AuthRefreshGuard {
    private val refreshing = AtomicBoolean(false)
    private val deviceRefreshing = AtomicBoolean(false)

    override fun reset() {
        refreshing.set(false)
        deviceRefreshing.set(false)
    }

    /**
     * compareAndSet lets exactly one of several concurrent callers win; the rest get false until
     * reset.
     */
    override fun tryStartRefresh(): Boolean = refreshing.compareAndSet(false, true)

    override fun isDeviceRefreshing(): Boolean = deviceRefreshing.get()

    override fun isRefreshing(): Boolean = refreshing.get()

    override fun tryStartDeviceRefresh(): Boolean = deviceRefreshing.compareAndSet(false, true)
}

package freeze.coil.memory

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Manages the lifecycle of an in progress request.
 *
 * [dispose] is called when the observed lifecycle is destroyed.
 */
internal sealed class RequestDelegate : DefaultLifecycleObserver {

    /**
     * Both hooks default to no-ops, so subclasses override only what they use.
     */
    open fun start() {}

    open fun dispose() {}

    /**
     * Destroying the observed lifecycle always ends in dispose.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        dispose()
    }
}

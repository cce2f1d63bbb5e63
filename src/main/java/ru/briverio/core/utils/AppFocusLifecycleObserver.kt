/*
 * Tells every registered AppFocusListener whether the process is at least started, each time this
 * observer gets a start or stop event.
 */
package ru.briverio.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

object AppFocusLifecycleObserver : LifecycleObserver {
    /**
     * A set, so adding the same listener twice still notifies it only once per event.
     */
    val listeners = mutableSetOf<AppFocusListener>()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onResume() {
        notifyListeners()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onPause() {
        notifyListeners()
    }

    @JvmStatic
    fun notifyListeners() {
        // Reads the process lifecycle state rather than the event, so the result depends on the
        // process as a whole, not on which event arrived.
        val atLeastStarted = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(
            Lifecycle.State.STARTED
        )
        listeners.forEach {
            it.onAppFocusChanged(atLeastStarted)
        }
    }
}

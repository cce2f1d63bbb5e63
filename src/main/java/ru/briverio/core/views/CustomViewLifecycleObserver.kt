/*
 * Stateless lifecycle observer singleton whose ON_DESTROY handler has an empty body.
 */
package ru.briverio.core.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

object CustomViewLifecycleObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }

}

package extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Calls each given callback on its lifecycle event: start/stop on create/destroy, startResume/stopPause
 * on start/stop, resumePause/pauseResume on resume/pause.
 */
fun Lifecycle.lifecycle(
    start: (() -> Unit)? = null,
    stop: (() -> Unit)? = null,
    startResume: (() -> Unit)? = null,
    stopPause: (() -> Unit)? = null,
    resumePause: (() -> Unit)? = null,
    pauseResume: (() -> Unit)? = null,
) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) { start?.invoke() }
        override fun onStart(owner: LifecycleOwner) { startResume?.invoke() }
        override fun onResume(owner: LifecycleOwner) { resumePause?.invoke() }
        override fun onPause(owner: LifecycleOwner) { pauseResume?.invoke() }
        override fun onStop(owner: LifecycleOwner) { stopPause?.invoke() }
        override fun onDestroy(owner: LifecycleOwner) { stop?.invoke() }
    })
}

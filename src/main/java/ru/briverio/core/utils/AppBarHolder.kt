/*
 * Ties an offset-change listener on an app bar to a lifecycle: the listener, built from the
 * container and title references, is added to the app bar on resume and removed on pause. If the
 * app bar has already been collected, both calls do nothing.
 */
package ru.briverio.core.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference

internal class AppBarHolder(
    private val appBarLayoutRef: WeakReference<AppBarLayout?>,
    container: WeakReference<View?>,
    titleView: WeakReference<View?>
) : LifecycleObserver {
    /**
     * Built once so the same instance is added and removed, which removal needs in order to find
     * it.
     */
    private val titleFadeListener = AppBarOffsetListener(container, titleView)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        appBarLayoutRef.get()?.addOnOffsetChangedListener(titleFadeListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        appBarLayoutRef.get()?.removeOnOffsetChangedListener(titleFadeListener)
    }
}

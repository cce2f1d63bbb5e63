/*
 * Gives subclasses of BaseNavigationFragment lateinit slots for the analytics tracker and the
 * navigation registry, declared final so no subclass can replace them or the view creation.
 */
package ru.briverio.core.common

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.bridges.ListenerRegistry

public abstract class AnalyticsBaseFragment : BaseNavigationFragment() {

    /**
     * This must be assigned before it is first read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    final override lateinit var analyticsTracker: AnalyticsTracker
    final override lateinit var navigationObservable: ListenerRegistry

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}

/*
 * Holds the same lateinit tracker and navigation registry as the final variant, but leaves both
 * properties and onCreateView open, so subclasses may override them.
 */
package ru.briverio.core.common

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.bridges.ListenerRegistry

public abstract class AnalyticsOpenFragment : BaseNavigationFragment() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var analyticsTracker: AnalyticsTracker
    override lateinit var navigationObservable: ListenerRegistry

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)
}

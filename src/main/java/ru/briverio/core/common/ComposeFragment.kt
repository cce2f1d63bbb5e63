package ru.briverio.core.common

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.R
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars

/**
 * Base Fragment class for Jetpack Compose UI integration.
 * Provides a pre-configured layout with a [ComposeView] for rendering Compose content.
 * Subclasses must implement [renderContent] to define the actual Compose UI.
 */
abstract class ComposeFragment(override val screenName: String) : BaseNavigationFragment() {
    /**
     * Must be assigned before first use, or access throws UninitializedPropertyAccessException.
     */
    final override lateinit var analyticsTracker: AnalyticsTracker
    /**
     * Read in onStart by BaseNavigationFragment, so it must be set before the fragment starts.
     */
    final override lateinit var navigationObservable: ListenerRegistry
    /**
     * This layout must contain a ComposeView with id baseComposeView, which onCreateView depends
     * on.
     */
    final override val layoutResId: Int = R.layout.fragment_base_compose
    override val isLightStatusBar: Boolean = true

    /**
     * Enables edge-to-edge display with light status bars.
     */
    override fun setupViews() {
        // Subclasses can override isLightStatusBar to change the status bar style applied here.
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { }
    }

    /**
     * Called by Fragment system to inflate the Fragment’s view.
     * Inflates [layoutResId], finds [ComposeView], and sets the Compose content.
     *
     * @return Inflated view with Compose content.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // If the base class returns no view, no Compose content is set and null is returned.
        return root?.apply {
            findViewById<ComposeView>(R.id.baseComposeView).setContent {
                renderContent()
            }
        }
    }

    /**
     * Subclasses must override this to provide their Compose UI implementation.
     */
    @Composable
    abstract fun renderContent()
}

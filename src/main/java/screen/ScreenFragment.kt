package screen

import analytics.AnalyticsTracker
import analytics.MetricEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.logging.Logger
import app.navigation.NavigationCommand
import app.ui.bridges.ListenerRegistry

/**
 * The base of LoginFragment: inflates layoutRes, keeps Back off when backEnabled is false, sends
 * events under the screen's name, holds the state the screen was (re)started in and, while started,
 * takes the navigator's To commands to its NavController.
 */
abstract class ScreenFragment : Fragment(), ListenerRegistry.Listener {

    @get:LayoutRes
    abstract val layoutRes: Int

    abstract var analyticsTracker: AnalyticsTracker

    abstract var navigationObservable: ListenerRegistry

    abstract val screenName: String

    open val backEnabled: Boolean = true

    var screenState: ScreenState = ScreenState.Default()
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!backEnabled) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = Unit
            })
        }
    }

    override fun onStart() {
        super.onStart()
        navigationObservable.listeners.add(this)
    }

    override fun onStop() {
        super.onStop()
        navigationObservable.listeners.remove(this)
    }

    override fun onEvent(navigationCommand: NavigationCommand) {
        if (navigationCommand !is NavigationCommand.To) return
        val navController = findNavController()
        val directions = navigationCommand.directions
        // As BaseNavigationFragment: an action neither the destination nor the graph has is logged
        // and dropped.
        if ((navController.currentDestination?.getAction(directions.actionId) ?: navController.graph.getAction(directions.actionId)) != null) {
            navController.navigate(directions)
        } else {
            Logger.d("Unknown for this graph destination. Maybe fast/double clicks or error in navigation")
        }
    }

    fun trackEvent(params: Map<String, Any>) {
        analyticsTracker.trackMetric(MetricEvent.MetricMapEvent(screenName, params))
    }

    fun restart(state: ScreenState) {
        screenState = state
    }
}

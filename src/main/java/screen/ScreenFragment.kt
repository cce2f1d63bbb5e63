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
import app.ui.bridges.ListenerRegistry

/**
 * The base of LoginFragment: inflates layoutRes, keeps Back off when backEnabled is false, sends
 * events under the screen's name and holds the state the screen was (re)started in.
 */
abstract class ScreenFragment : Fragment() {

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

    fun trackEvent(params: Map<String, Any>) {
        analyticsTracker.trackMetric(MetricEvent.MetricMapEvent(screenName, params))
    }

    fun restart(state: ScreenState) {
        screenState = state
    }
}

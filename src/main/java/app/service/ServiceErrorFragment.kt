/*
 * Base screen that shows an error state; subclasses supply the title, the subtitle and a
 * ServiceHostBase model, whose navigator carries out all navigation. When the view is created, it
 * registers a back handler that pops one entry. It then fills the error view with an OK button and
 * asks a NavigationHost activity to refresh. setupViews passes a mode-0 ViewSetupAction, which
 * pads this fragment's root view for window insets. The model's navigator must be set before the
 * user presses back or taps the button.
 */
package app.service

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import analytics.AnalyticsTracker
import app.navigation.NavigationCommand
import app.ui.bridges.ListenerRegistry as NavigationObservable
import ru.briverio.lorvarix.R
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.common.NavigationHost
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import ui.binding5.ErrorStateBinding

abstract class ServiceErrorFragment : BaseNavigationFragment() {

    override lateinit var analyticsTracker: AnalyticsTracker

    override lateinit var navigationObservable: NavigationObservable

    /**
     * Fixed to OK; the setup callback below is the button's only action.
     */
    private val state = ErrorStateView.ButtonType.OK
    abstract val title: String
    abstract val subtitle: String
    abstract val model: ServiceHostBase

    /**
     * BindingFactory casts the root view to ErrorStateView, so layoutResId must inflate one or
     * reading binding throws.
     */
    internal val binding: ErrorStateBinding by FragmentViewBindingProperty(BindingFactory())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to this view's lifecycle, so the back override goes away with it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            model.navigator.navigate(NavigationCommand.PopBackStack())
        }

        // This is the same view as rootView, since BindingFactory passes one view for both.
        binding.errorView.setup(
            errorText = title,
            errorDetails = subtitle,
            buttonType = state
        ) {
            model.navigator.apply {
                // Two commands are sent in order: first the pop back to home_menu, then the
                // cabinet deep link.
                navigate(NavigationCommand.PopBackStack(R.id.home_menu, true))
                navigate(NavigationCommand.Deeplink(R.string.screen_cabinet))
            }
        }

        (activity as? NavigationHost)?.refresh()
    }

    override val layoutResId: Int = R.layout.error_state_view

    override val isLightStatusBar = true

    /**
     * Uses the runtime subclass name, so each concrete error screen reports its own name.
     */
    override val screenName: String get() = javaClass.simpleName

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(
            lightStatusBars = isLightStatusBar,
            handleEdgeToEdge = ViewSetupAction<Unit>(this, 0)
        )
    }
}

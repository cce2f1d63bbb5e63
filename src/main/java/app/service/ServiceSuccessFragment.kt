/*
 * Base screen for a successful result. Subclasses provide an icon, a title, a highlighted
 * subtitle, a caption and a NavigatedFragment model. After the view is created, it writes those
 * values into a ConstraintButtonBinding. Both the action button and the system back press then
 * call model.goHome, so the model's navigator must be set before either is used. Finally it asks
 * the activity to refresh if that activity is a NavigationHost.
 */
package app.service

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import analytics.AnalyticsTracker
import app.ui.bridges.ListenerRegistry as NavigationObservable
import ru.briverio.lorvarix.R
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.common.NavigationHost
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ui.binding5.ConstraintButtonBinding

abstract class ServiceSuccessFragment : BaseNavigationFragment() {

    override lateinit var analyticsTracker: AnalyticsTracker

    override lateinit var navigationObservable: NavigationObservable

    abstract val iconRes: Int
    abstract val title: String
    abstract val highlight: SpannableString
    abstract val description: String
    abstract val model: NavigatedFragment

    /**
     * Binds to the fragment's root view, so it is read only once that view exists, as in
     * onViewCreated.
     */
    private val binding: ConstraintButtonBinding by FragmentViewBindingProperty { fragment ->
        ConstraintButtonBinding.bind(fragment.requireView())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.captionView.text = description
        // highlight is a SpannableString, so any spans set by the subclass carry over to the
        // subtitle.
        binding.subtitleView.text = highlight
        binding.titleView.text = title
        binding.iconView.setImageResource(iconRes)

        // The button and back press share one action, so both leave this screen the same way.
        binding.actionButton.setOnClickListener {
            model.goHome()
        }
        // Tied to this view's lifecycle, so back leads home only while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            model.goHome()
        }
        (activity as? NavigationHost)?.refresh()
    }

    override val layoutResId: Int = R.layout.constraint_button_view

    override val isLightStatusBar = true

    /**
     * Uses the runtime subclass name, so each concrete success screen reports its own name.
     */
    override val screenName: String get() = javaClass.simpleName

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(
            lightStatusBars = isLightStatusBar,
            handleEdgeToEdge = SuccessSetupAction()
        )
    }
}

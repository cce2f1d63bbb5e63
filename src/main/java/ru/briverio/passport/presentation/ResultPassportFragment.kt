/*
 * Shows the result of a passport submission, chosen by the isSuccess and fromProfile navigation
 * arguments. onCreate injects dependencies before the base class starts. onViewCreated then
 * records one analytics event for the outcome and installs a back-press callback. It fills the
 * title, icon, subtitle and button listener for success or failure. Opened from the profile, the
 * screen hides the subtitle whatever the outcome.
 */
package ru.briverio.passport.presentation

import app.ui.actions.BackPressCallbackLambda
import app.ui.actions.ResultPassportActionListener
import app.ui.actions.ResultPassportBinder
import app.ui.actions.ResultPassportClickListener
import app.ui.actions.ResultPassportFragmentArgs
import analytics.AnalyticsScreen
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.bridges.ListenerRegistry
import app.passport.PassportComponentProvider
import javax.inject.Inject
import app.navigation.Navigator
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.passport.R
import binding.IconTextButtonBinding as FragmentResultPassportBinding
import analytics.AnalyticsTracker

class ResultPassportFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    override val layoutResId: Int = R.layout.fragment_result_passport
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "passport_result"

    /**
     * navArgs reads the fragment's arguments lazily on first access, and throws if the fragment
     * has no arguments bundle.
     */
    val args: ResultPassportFragmentArgs by navArgs()

    private val binding: FragmentResultPassportBinding by FragmentViewBindingProperty { ResultPassportBinder(0)(it) as FragmentResultPassportBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields are assigned before any
        // base-class code reads them; reading one earlier throws
        // UninitializedPropertyAccessException.
        PassportComponentProvider.get(this).injectResultFragment(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Passes the light status bar flag, which is true here, with an empty setup block.
     */
    override fun setupViews() = enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // isSuccess is a Boolean, so the else branch covers only false and logs the error event.
        when (args.isSuccess) {
            true -> analyticsTracker.trackEvent(AnalyticsScreen.DocLoadScreen.DOC_LOAD)
            else -> analyticsTracker.trackEvent(AnalyticsScreen.DocErrorScreen.DOC_ERROR)
        }

        // The callback is bound to this fragment's view lifecycle, so it only intercepts back presses
        // while the view is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressCallbackLambda()
        )

        // On success the subtitle keeps its layout text; only the failure branch overwrites it,
        // and each branch wires a different click listener.
        when (args.isSuccess) {
            true -> {
                binding.title.text = context?.getString(R.string.passport_card_completed_title)
                binding.icon.setImageResource(R.drawable.ic_check_circle_green)
                binding.button.setOnClickListener(ResultPassportClickListener(this))
            }

            false -> {
                binding.title.text = context?.getString(R.string.passport_card_error_title)
                binding.icon.setImageResource(R.drawable.ic_failed_transfer_vector)
                binding.subtitle.text =
                    context?.getString(R.string.passport_info_error_desc)
                binding.button.setOnClickListener(ResultPassportActionListener(this, 0))
            }
        }

        // Runs after both branches, so the subtitle is hidden even when failure text was just set.
        if (args.fromProfile) {
            binding.subtitle.setViewVisibleOrHidden(false)
        }
    }
}

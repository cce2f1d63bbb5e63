/*
 * Shows the verification page for a card payment in a WebView, using the PaymentVerifyingDomain
 * passed through navigation args. After injection in onCreate, the view model is created from the
 * injected factory. onViewCreated then looks up that domain's state LiveData and loads its url
 * when the ready state arrives. The soft-input mode is resize while the view exists and pan after
 * it is destroyed. Back press and the edge-to-edge callback both finish the flow through the view
 * model's navigator.
 */
package com.effective.payments.presentation.b2pVerifyingScreen

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.bridges.ListenerRegistry
import com.effective.payments.R
import com.effective.payments.databinding.FragmentB2pVerifyingBinding
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingViewModel.B2pVerifyingState
import payments.injection.ServiceLocator as PaymentsServiceComponent
import javax.inject.Inject
import app.navigation.NavigationCommand
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import verifying.B2pVerifyingFragmentArgs

class B2pVerifyingFragment : BaseNavigationFragment() {

    //region data
    override val layoutResId: Int = R.layout.fragment_b2p_verifying

    val hasNavigation: Boolean = true
    override val isLightStatusBar = hasNavigation
    override val screenName = "B2pVerifying"

    val binding by FragmentViewBindingProperty(FragmentB2pVerifyingBinding::bind)
    /**
     * The view model is created on first access, which must come after injection in onCreate
     * because viewModelFactory is lateinit.
     */
    val viewModel: B2pVerifyingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[B2pVerifyingViewModel::class.java]
    }
    //endregion

    //region initialization
    //region dagger
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields, including viewModelFactory, are set
        // before any lifecycle code can reach them.
        PaymentsServiceComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)

        // The callback uses this fragment as its lifecycle owner, so back presses are caught only
        // while the fragment is active and send Finish instead of popping the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.navigator.navigate(NavigationCommand.Finish)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Resize mode lets the web page shrink above the keyboard; onDestroyView switches the
        // window back to pan.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            navigationEvents.observe(viewLifecycleOwner, ::handleNavigation)
            // The key comes from the navigation args. Its LiveData starts in the ready state, so
            // the observer receives the page url as soon as the view lifecycle starts.
            stateMap.getValue(navArgs<B2pVerifyingFragmentArgs>().value.b2pVerifyingParams.paymentVerifyingDomain)
                .observe(viewLifecycleOwner) {
                    handleB2pVerifying(it)
                }
        }
    }
    //endregion

    //region ui
    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(hasNavigation) {
            viewModel.navigator.navigate(NavigationCommand.Finish)
        }
    }

    private fun handleNavigation(unit: Unit) {

    }

    private fun handleB2pVerifying(data: B2pVerifyingState) {
        when (data) {
            is B2pVerifyingState.B2pVerifyingReady -> {
                with(binding) {
                    // Every ready state delivered reloads the page, so a re-created view loads the
                    // url again.
                    webView.loadUrl(data.paymentVerifyingDomain.url)
                }
            }
        }
    }

    override fun onDestroyView() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // This runs before super.onDestroyView so that the binding still points at the live view
        // when loading is stopped.
        binding.webView.stopLoading()
        super.onDestroyView()
    }
    //endregion
}

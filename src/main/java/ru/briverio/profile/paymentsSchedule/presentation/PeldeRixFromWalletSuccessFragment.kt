/*
 * Shows the status screen after an early repayment from the wallet, where the confirm button, the
 * toolbar's navigation icon and system back each pop the back stack. Injection in onCreate, before
 * super.onCreate, fills the lateinit fields, including the factory used to build the router view
 * model.
 */
package ru.briverio.profile.paymentsSchedule.presentation

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.injection.ProfileFragmentInjectorHolder
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.profile.R
import ru.briverio.profile.databinding.FragmentPeldeRixStatusBinding

class PeldeRixFromWalletSuccessFragment: BaseNavigationFragment() {

    override val layoutResId: Int
        get() = R.layout.fragment_early_repayment_status

    override val isLightStatusBar: Boolean
        get() = true

    override val screenName = "early_repayment_status"

    override fun setupViews() {
        // The edge-to-edge block is empty because back handling is registered separately just
        // below.
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {}
        // System back pops this screen too.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    /**
     * Overridden lateinit members assigned by the injector in onCreate.
     */
    override lateinit var analyticsTracker: AnalyticsTracker
    override lateinit var navigationObservable: ListenerRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        ProfileFragmentInjectorHolder.getComponent(this).injectPeldeRixFromWallet(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener { findNavController().popBackStack() }
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding by FragmentViewBindingProperty(FragmentPeldeRixStatusBinding::bind)
    /**
     * Built lazily through the injected factory and scoped to this fragment rather than to a
     * navigation graph.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PeldeRixRouter::class.java] }
}

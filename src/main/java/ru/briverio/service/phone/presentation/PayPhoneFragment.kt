/*
 * Shows a phone payment home screen with a provider list. Taps arrive through
 * ProviderClickListener and become a navigation command to the provider's details. An error view
 * with a repeat button calls reload and is only visible while the state is Error. On the first
 * visit the same preference flag as the tabbed screens sends the user to onboarding. The toolbar
 * is padded by the top inset so it sits below the status bar in edge-to-edge mode.
 */
package ru.briverio.service.phone.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import app.navigation.NavigationCommand
import app.navigation5.PayPhoneDetailsAction
import app.navigation5.PayPhoneOnboardingAction
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.R
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen
import ru.briverio.service.databinding.FragmentPayHomeBinding
import ru.briverio.service.home.domain.model.Provider
import ru.briverio.service.home.presentation.ProviderAdapter
import ru.briverio.service.phone.presentation.PayPhoneViewModel.PayPhoneState

class PayPhoneFragment : AnalyticsOpenFragment(), ProviderAdapter.ProviderClickListener {
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	/**
	 * Injection comes before super.onCreate, so viewModelFactory is ready when the lazy viewModel
	 * is first read.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		ServiceScreenComponentFactory.get(this).inject(this)
		super.onCreate(savedInstanceState)
	}

	override fun onProviderClick(provider: Provider) {
		// Navigation goes through the view model's navigator as a command, carrying the clicked
		// provider to the details action.
		viewModel.navigator.navigate(NavigationCommand.To(PayPhoneDetailsAction(provider)))
	}

	override fun onDestroyView() {
		// The keyboard is hidden while the view still exists, before super tears it down.
		view?.let { view -> view.hideKeyboard() }
		super.onDestroyView()
	}

	override fun onDestroy() {
		view?.let { view -> view.hideKeyboard() }
		super.onDestroy()
	}

    /**
     * This layout matches FragmentPayHomeBinding, which the binding property uses to bind to the
     * view.
     */
    override val layoutResId: Int get() = R.layout.fragment_pay_home

    override val screenName = "pay_phone"

    override val isLightStatusBar: Boolean get() {
        return true
    }

    override fun setupViews() {
        // Edge-to-edge lets content draw under the status bar, so the toolbar gets the top inset
        // as padding to stay clear of it.
        enableEdgeToEdgeWithLightStatusBars(this, isLightStatusBar) { insets ->
            binding.toolbar.updatePadding(top = insets.top)
        }
    }

    /**
     * The binding is tied to the fragment's view and is only usable between view creation and view
     * destruction.
     */
    val binding: FragmentPayHomeBinding by FragmentViewBindingProperty(FragmentPayHomeBinding::bind)

    private val viewModel: PayPhoneViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    @SuppressLint("Incorrect order")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
		// The REPEAT button retries by asking the view model to load again.
		binding.errorState.setup(
            buttonType = ErrorStateView.ButtonType.REPEAT,
            action = { viewModel.reload() }
        )
        // При первом открытии экрана показываем онбординг
        val preferences = viewModel.preferences
        // This uses the same key and first-visit logic as BasePayPhoneFragment. The flag is
        // written before navigating, so onboarding with the PAY_PHONE screen opens once.
        if (!preferences.getBoolean("payPhoneOnboarding", false)) {
            preferences.edit().putBoolean("payPhoneOnboarding", true).apply()
            viewModel.navigator.navigate(
                NavigationCommand.To(PayPhoneOnboardingAction(ServiceOnboardingScreen.PAY_PHONE))
            )
        }

		// The error view shows only for PayPhoneState.Error, and every other state hides it.
		viewModel.payPhoneState.observe(viewLifecycleOwner) { state ->
			binding.errorState.isVisible = state is PayPhoneState.Error
		}
	}
}

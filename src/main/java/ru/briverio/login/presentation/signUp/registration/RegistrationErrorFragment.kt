/*
 * Shows a registration error message. onCreate injects dependencies and then starts fetchAppConfig
 * in the view model's coroutine scope. Messages emitted on the view model's errors LiveData are
 * written into the message text view. The toolbar's navigation icon sends a back press through the
 * activity's dispatcher.
 */
package ru.briverio.login.presentation.signUp.registration

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.viewModelScope
import app.registration2.RegistrationErrorViewModel
import kotlinx.coroutines.launch
import di.Injector
import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentRegistrationErrorBinding
import app.loan2.SessionStorage
import javax.inject.Inject

class RegistrationErrorFragment : BaseFragment() {

    private val binding by FragmentViewBindingProperty { fragment: Fragment -> FragmentRegistrationErrorBinding.bind(fragment.requireView()) }
    /**
     * Lazy creation means viewModelFactory is read only on first access, which is in onCreate
     * after injection.
     */
    private val viewModel: RegistrationErrorViewModel by lazy { ViewModelProvider(this, viewModelFactory).get<RegistrationErrorViewModel>() }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appConfig: SessionStorage

    /**
     * The status bar is always requested in dark mode for this screen.
     */
    override val isLightStatusBar = false
    override val screenName = "registration_error"

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker
    override val layoutResId = R.layout.fragment_registration_error
    override fun setupViews() {
        // The inset callback is empty, so no view receives insets as padding.
        enableEdgeToEdgeWithLightStatusBars(false) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        // viewModelScope is cancelled only when the view model is cleared, not when the view is
        // destroyed. Because onCreate runs again when the fragment is recreated, each recreation
        // starts another fetch.
        viewModel.viewModelScope.launch { viewModel.fetchAppConfig() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Observing with viewLifecycleOwner means a recreated view receives the latest message
        // again.
        viewModel.errors.observe(viewLifecycleOwner) { message ->
            binding.messageTextView.text = message
        }
    }
}

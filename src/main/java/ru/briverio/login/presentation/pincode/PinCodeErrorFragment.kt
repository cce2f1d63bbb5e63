package ru.briverio.login.presentation.pincode

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.ListenerRegistry
import di.Injector
import javax.inject.Inject
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.views.ErrorStateView
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentPinCodeErrorBinding

/** Shown when the PIN code is locked: signing in again is the way back in. */
class PinCodeErrorFragment : BaseNavigationFragment() {

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var navigator: Navigator

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId: Int = R.layout.fragment_pin_code_error
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "pin_code_error"

    val viewModel: PinCodeErrorViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PinCodeErrorViewModel::class.java]
    }

    val binding: FragmentPinCodeErrorBinding by FragmentViewBindingProperty({ fragment -> FragmentPinCodeErrorBinding.bind(fragment.requireView()) })

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorStateView.setup(
            errorText = getString(R.string.pin_code_locked),
            buttonType = ErrorStateView.ButtonType.CANT_ENTER,
            progressOwner = viewLifecycleOwner
        ) { viewModel.getSimpleRecoveryInfo() }
        viewModel.errorEvent.observe(viewLifecycleOwner) { showError(it) }
        // Idle after the session is ended: the way on is signing in again.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == PinCodeErrorViewModel.ViewState.Idle && viewModel.errorEvent.value == null) {
                viewModel.navigator.navigate(NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY))
            }
        }
    }
}

/*
 * Shows a fixed error state after SMS code verification fails, using the error_title and
 * error_auth strings and an ITSCLEAR button. SmsCodeVerificationFragment navigates here from
 * showErrorState. Injection happens in onCreate before super.onCreate, as on the other screens.
 */
package ru.briverio.login.presentation.signIn.smscode

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import di.Injector
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSmsCodeVerificationErrorBinding
import javax.inject.Inject

class SmsCodeVerificationErrorFragment : BaseNavigationFragment() {

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    override val layoutResId = R.layout.fragment_sms_code_verification_error
    override val isLightStatusBar = true
    override val screenName: String = "registration"
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentSmsCodeVerificationErrorBinding.bind(fragment.requireView())
    }
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SmsCodeVerificationErrorViewModel::class.java]
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is set up on every view creation, so the button callback is replaced each time
        // the view is rebuilt.
        binding.secondErrorState.setup(
            getString(R.string.error_title),
            getString(R.string.error_auth),
            ErrorStateView.ButtonType.ITSCLEAR,
        ) {
            // inclusive is false, so registrationPhoneFragmentDest stays on the stack and becomes
            // the visible screen. The verification fragment's own back handling instead pops that
            // destination too.
            findNavController().popBackStack(R.id.registrationPhoneFragmentDest, false)
        }
    }
}

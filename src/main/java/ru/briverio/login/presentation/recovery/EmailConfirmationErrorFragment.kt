/*
 * Error screen for a failed e-mail confirmation in the password-recovery flow. It fills an
 * ErrorStateView with fixed error texts and an e-mail-type button. Both the button and the block
 * given to the edge-to-edge helper pop the back stack up to and including the forgot_password
 * destination, which leaves the recovery flow entirely. Dependencies are injected in onCreate,
 * before the base class's onCreate runs.
 */
package ru.briverio.login.presentation.recovery

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import di.Injector
import javax.inject.Inject
import Ui.RecoveryViewModel
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentEmailVerificationErrorBinding

class EmailConfirmationErrorFragment : BaseNavigationFragment() {

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override val layoutResId: Int = R.layout.fragment_email_verification_error
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "registration"
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentEmailVerificationErrorBinding.bind(fragment.requireView())
    }
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[RecoveryViewModel::class.java] }

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so the injected members below are set before super.onCreate uses
        // the fragment.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
            // inclusive set to true also removes forgot_password itself, not only the screens
            // above it.
            findNavController().popBackStack(R.id.forgot_password, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view exists only from onViewCreated onward, so the binding-backed error view is set
        // up here and not in onCreate.
        binding.secondErrorStateView.setup(
            errorText = getString(R.string.email_apply_problem),
            errorDetails = getString(R.string.email_reset_apply),
            buttonType = ErrorStateView.ButtonType.EMAIL,
            action = { findNavController().popBackStack(R.id.forgot_password, true) }
        )
    }
}

/*
 * Shows a full-screen error for a failed e-mail confirmation during recovery. Its e-mail button
 * pops this screen off the navigation stack, and so does the toolbar back action. Dependencies are
 * injected in onCreate before the base class runs. The error view is filled in onViewCreated, once
 * the layout from layoutResId exists.
 */
package ru.briverio.login.presentation.recovery.simple

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import di.Injector
import app.ui.bridges.ListenerRegistry
import javax.inject.Inject
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.setupBackNavigation
import ru.briverio.core.views.ErrorStateView
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentEmailVerificationErrorBinding

class SimpleEmailConfirmationErrorFragment : BaseNavigationFragment() {

    /**
     * Binds lazily against the fragment's root view, so it may only be read between onViewCreated
     * and the view's destruction.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentEmailVerificationErrorBinding.bind(fragment.requireView())
    }

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker
    @Inject
    override lateinit var navigationObservable: ListenerRegistry
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId = R.layout.fragment_email_verification_error
    override val isLightStatusBar = true
    override val screenName = "registration"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that the tracker and registry are set before
        // the base class can read them.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        // Back navigation only pops the stack; nothing is sent or cleared on the way out.
        setupBackNavigation(isLightStatusBar) {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Strings are read from resources at setup time, and the button callback pops the back
        // stack rather than resending anything.
        binding.secondErrorStateView.setup(
            errorText = getString(R.string.image_confirm_error_title),
            errorDetails = getString(R.string.image_confirm_error_text),
            buttonType = ErrorStateView.ButtonType.EMAIL,
        ) {
            findNavController().popBackStack()
        }
    }

    private val viewModel = lazy {
        ViewModelProvider(this, viewModelFactory)[SimpleRecoveryViewModel::class.java]
    }
}

/*
 * Shows an error screen for an email that can no longer be confirmed, using the shared error view
 * with a title, a message and an email action. Tapping the action asks the registration navigation
 * view model to navigate up to authentication. This fragment adds no back callback of its own.
 */
package ru.briverio.login.presentation.signUpV2

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.login.registration.EmailConfirmationErrorActivityResolver
import app.login.registration.EmailConfirmationErrorFragmentArgs
import app.login.registration.RegistrationNavigationViewModel
import di.Injector
import app.ui.bridges.ListenerRegistry as NavigationObservable
import javax.inject.Inject
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentEmailVerificationErrorBinding

class RegistrationEmailConfirmationErrorFragment : BaseNavigationFragment() {
    override val screenName: String = "registration_email_confirmation_error"

    private val useToolbar = true
    @get:LayoutRes
    override val layoutResId: Int = R.layout.fragment_email_verification_error

    private val args by navArgs<EmailConfirmationErrorFragmentArgs>()
    private val binding: FragmentEmailVerificationErrorBinding by FragmentViewBindingProperty(EmailConfirmationErrorActivityResolver())

    /**
     * Built on the first tap of the action. The listener is set in onViewCreated, which comes
     * after onCreate has injected viewModelFactory.
     */
    private val lazyEvents by lazy {
        ViewModelProvider(this, viewModelFactory)[RegistrationNavigationViewModel::class.java]
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject override lateinit var analyticsTracker: AnalyticsTracker
    @Inject override lateinit var navigationObservable: NavigationObservable

    /**
     * Returns the fixed useToolbar, so it is always true.
     */
    override val isLightStatusBar: Boolean get() = useToolbar

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(useToolbar, ::setInsets)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so the injected overrides are set before the base
        // class setup continues.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondErrorStateView.setView(
            title = getString(R.string.Bank_security_email_deleted_title),
            message = getString(R.string.Bank_security_email_deleted),
            action = ErrorStateView.Action.EMAIL,
            listener = {
                lazyEvents.navigateUpToAuth()
            }
        )
    }
}

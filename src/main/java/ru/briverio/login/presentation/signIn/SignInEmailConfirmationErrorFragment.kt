/*
 * Shows an error state for the email confirmation step, with one email-type button whose action
 * calls onConfirmClicked on a NavigatingViewModel. Dependencies are injected in onCreate before
 * the base fragment starts. The view is filled in onViewCreated, and edge-to-edge insets are
 * applied in setupViews. The binding is taken from the fragment's view, so it can only be read
 * while that view exists.
 */
package ru.briverio.login.presentation.signIn

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import app.di.factories2.NavigatingViewModel
import di.Injector
import javax.inject.Inject
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentEmailVerificationErrorBinding

class SignInEmailConfirmationErrorFragment : BaseNavigationFragment() {

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * isLightStatusBar is also passed to enableEdgeToEdgeWithLightStatusBars in setupViews.
     */
    override val isLightStatusBar: Boolean = true
    /**
     * The same "registration" name is used by the sign-in and email confirmation fragments.
     */
    override val screenName: String = "registration"
    override val layoutResId: Int = R.layout.fragment_email_verification_error
    /**
     * Binds through requireView(), which throws if the binding is read before the view is created
     * or after it is destroyed.
     */
    private val binding: FragmentEmailVerificationErrorBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentEmailVerificationErrorBinding.bind(fragment.requireView())
    }

    private val viewModel: NavigatingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NavigatingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the overridden analyticsTracker and navigationObservable, and the factory, before
        // super.onCreate runs.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel is read only inside the action lambda, so the lazy view model is not created
        // until that lambda runs.
        binding.secondErrorStateView.setup(
            getString(R.string.error_kind_title),
            getString(R.string.error_kind_subtitle),
            ErrorStateView.ButtonType.EMAIL,
            action = { viewModel.onConfirmClicked() }
        )
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }
}

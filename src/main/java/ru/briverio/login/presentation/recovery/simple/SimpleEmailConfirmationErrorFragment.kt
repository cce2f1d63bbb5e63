package ru.briverio.login.presentation.recovery.simple

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import di.LoginComponent
import events.NavigationObservable
import javax.inject.Inject
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.setupBackNavigation
import ru.briverio.core.views.ErrorStateView
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentEmailVerificationErrorBinding

class SimpleEmailConfirmationErrorFragment : BaseFragment() {

    private val binding by FragmentViewBindingProperty(FragmentEmailVerificationErrorBinding::bind)

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker
    @Inject
    override lateinit var navigationObservable: NavigationObservable
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutResId() = R.layout.fragment_email_verification_error
    override fun isLightStatusBar() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before base-class
        // creation code runs; reading a lateinit field before it is assigned throws.
        LoginComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        setupBackNavigation(isLightStatusBar()) {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The error state's action pops back to the previous destination, the same as the toolbar
        // back action in setupViews.
        binding.secondErrorStateView.setState(
            getString(R.string.image_confirm_error_title),
            getString(R.string.image_confirm_error_text),
            ErrorStateView.ErrorType.EMAIL,
        ) {
            findNavController().popBackStack()
        }
    }

    private val viewModel = lazy {
        ViewModelProvider(this, viewModelFactory)[SimpleRecoveryViewModel::class.java]
    }
}

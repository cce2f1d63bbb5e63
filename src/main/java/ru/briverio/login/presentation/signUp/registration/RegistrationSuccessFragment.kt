/*
 * Shows the screen that follows a successful sign-up. onCreate injects dependencies before calling
 * super, registers a back-press callback, sets the analytics user id from the stored session's
 * access token when there is one, and logs a "registration_success" event. onViewCreated hides the
 * system UI, wires the continue button, posts an Adjust event and observes registrationLimit from
 * a view model shared across the registration navigation graph.
 */
package ru.briverio.login.presentation.signUp.registration

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import di.Injector
import events.AdjustEventSpec
import javax.inject.Inject
import observers.LayoutObserver
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.common.hideSystemUi
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.login.R
import ui.binding2.ScrollButtonBinding as FragmentRegistrationSuccessBinding
import ru.briverio.core.utils.applyWindowInsetMargins
import app.loan2.SessionStorage
import app.registration2.BackPressCallback
import app.registration2.RegistrationSuccessBinder
import app.registration2.RegistrationSuccessViewModel
import app.registration2.SuccessContinueClickListener
import core.storage.LocaleManager
import app.payment.web.PaymentEventLogger

class RegistrationSuccessFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var accessTokenRepository: SessionStorage

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var localeManager: LocaleManager

    override val layoutResId: Int = R.layout.fragment_registration_success
    override val isLightStatusBar: Boolean = false
    override val screenName: String = "registration_success"
    override fun setupViews() {
        // The button's margins take the window insets, because edge-to-edge drawing lets content
        // run under the system bars.
        enableEdgeToEdgeWithLightStatusBars(false) { binding.button.applyWindowInsetMargins(2) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields are set before the base
        // class or any later line here can read them.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as lifecycle owner, so it is dropped when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressCallback())
        // With no session or no token, the user id is left unset.
        accessTokenRepository.getSession()?.accessToken?.let {
            analyticsTracker.setUserId(it, null)
        }
        PaymentEventLogger.sendEvent("registration_success", analyticsTracker)
    }

    val binding: FragmentRegistrationSuccessBinding by FragmentViewBindingProperty(
        RegistrationSuccessBinder()
    )

    // Scoped to the registration navigation graph so the flow shares one instance
    val viewModel: RegistrationSuccessViewModel by navGraphViewModels(R.id.nav_graph_registration) {
        // The factory is read lazily on first access to viewModel, which must come after injection
        // in onCreate.
        viewModelFactory
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val root = binding.rootLayout
        root.hideSystemUi()

        binding.button.setOnClickListener(SuccessContinueClickListener(this))

        postEvent(AdjustEventSpec.RegistrationSuccess())

        viewModel.registrationLimit.observe(viewLifecycleOwner, LayoutObserver(2, this))
    }
}

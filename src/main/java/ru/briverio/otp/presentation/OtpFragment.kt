/*
 * Hosts the OTP entry screen as a Compose fragment and passes its lifecycle and user actions to
 * OtpViewModel as events. Bindings are set up in onCreate, and the ViewModel is built lazily from
 * the injected factory. onViewCreated sends Init with the navigation arguments and sends back
 * presses to the ViewModel. Each resume takes a one-time error that the card creation screen
 * leaves in the saved state handle, while the composable collects ViewModel effects and draws
 * OtpScreenContent.
 */
package ru.briverio.otp.presentation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import otp.OtpPresenterFactory
import app.otp.resend.OtpFragmentArgs
import app.otp.resend.OtpScreenContent
import ru.briverio.core.common.ComposeFragment
import ru.briverio.core.utils.addBackPressedCallback
import app.theme.ThemedContainer.ThemedContent

class OtpFragment : ComposeFragment("otp") {

    override val screenName: String = "otp"

    /**
     * Scoped to this fragment, so it survives configuration changes; the first access needs
     * viewModelFactory to be injected already.
     */
    internal val viewModel: OtpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[OtpViewModel::class.java]
    }
    private val navArgs by navArgs<OtpFragmentArgs>()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the binding is in place before creation continues and
        // before anything reads viewModelFactory.
        OtpPresenterFactory.factory.get(this).bindOtpFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Error handed back by the card creation screen through the back stack entry.
        val errorMessage =
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("otpError")

        // Because remove consumes the value, a later resume does not show the same error again; an
        // empty string is ignored.
        if (!errorMessage.isNullOrEmpty()) {
            viewModel.onEvent(OtpViewModel.OtpEvent.CameFromCardCreationError(errorMessage))
        }

    }

    @Composable
    override fun renderContent() {
        ThemedContent {
            // Keyed on Unit, so collection starts once when this content enters composition and
            // stops when it leaves.
            LaunchedEffect(Unit) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is OtpViewModel.OtpEffect.ShowToast -> {
                            Toast.makeText(context, null, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            OtpScreenContent(fragment = this)

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, which restarts the resend countdown.
        viewModel.onEvent(OtpViewModel.OtpEvent.Init(navArgs))
        addBackPressedCallback {
            viewModel.onEvent(OtpViewModel.OtpEvent.BackClick)
        }
    }
}

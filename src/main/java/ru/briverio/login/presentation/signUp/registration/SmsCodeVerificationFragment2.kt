/*
 * Adds the registration agreement to the shared SMS code confirmation screen. The agreement
 * message is built from three string resources, and its two embedded link texts are turned into
 * clickable spans that navigate to the agreement and offer screens. A second view model's
 * loadState hides the message while a document stream is loaded. Each success event ends the
 * screen through onFinishScreen.
 */
package ru.briverio.login.presentation.signUp.registration

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import androidx.core.view.isVisible
import app.document.DocumentSource
import app.presentation.SmsCodeConfirmationFragment
import app.registration2.AgreementDocumentsViewModel
import app.registration2.ClickableLinkSpan
import app.ui.bridges.ListenerRegistry as NavigationObservable
import javax.inject.Inject
import di.Injector
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSmscodeVerificationBinding

class SmsCodeVerificationFragment2 : SmsCodeConfirmationFragment<RegistrationViewModel>() {

    @Inject
    override lateinit var navigationObservable: NavigationObservable

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val screenName: String = "registration"

    override val layoutResId: Int = R.layout.fragment_smscode_verification

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    override val viewModel by lazy {
        viewModels<RegistrationViewModel> {
            viewModelFactory
        }.value
    }

    override val containerId = R.id.container

    /**
     * Resolved from the same injected factory as viewModel, scoped to this fragment.
     */
    private val sharedViewModel by lazy {
        viewModels<AgreementDocumentsViewModel> { viewModelFactory }.value
    }


    private val pageBinding by FragmentViewBindingProperty(FragmentSmscodeVerificationBinding::bind)
    private fun linkifySpan(
        spannableString: SpannableString,
        text: String,
        targetString: String,
        action: () -> Unit
    ) {
        // Only the first occurrence is linked. If the target text is absent, the span is skipped
        // and the text stays plain. For "Accept terms" and target "terms", the span covers 7 to
        // 12.
        val startIndex = text.indexOf(targetString)
        if (startIndex == -1) return
        val endIndex = startIndex + targetString.length
        val txtColor = ContextCompat.getColor(requireContext(), R.color.link_text_color)
        spannableString.setSpan(
            ClickableLinkSpan(action, txtColor),
            startIndex, endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    override val isLightStatusBar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, insets ->
            insets.getInsets(WindowInsetsCompat.Type.statusBars())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val documentMessageText = requireContext().getString(R.string.agreement_offering)
        val bankMessageText = requireContext().getString(R.string.agreement_personal_information)
        // The two link texts are passed as format arguments, so they appear verbatim in the result
        // and indexOf can find them.
        val baseMessageText = requireContext().getString(
            R.string.agreement_message_version_two,
            documentMessageText,
            bankMessageText
        )

        val messageText = pageBinding.messageText

        val spannableString = SpannableString(baseMessageText)

        linkifySpan(spannableString, baseMessageText, documentMessageText) {
            findNavController().navigate(R.id.agreementFragment)

        }

        linkifySpan(spannableString, baseMessageText, bankMessageText) {
            findNavController().navigate(R.id.offertaFragment)
        }

        messageText.text = spannableString
        // Clicks on ClickableSpan are only dispatched when the TextView has LinkMovementMethod
        // set.
        pageBinding.messageText.movementMethod = LinkMovementMethod.getInstance()

        sharedViewModel.loadState.observe(viewLifecycleOwner) {
            // The agreement message is shown only while no document is open.
            pageBinding.messageText.isVisible = it !is DocumentSource.StreamSource
        }

        // Every success event finishes the screen, whatever its payload.
        viewModel.successEvents.observe(viewLifecycleOwner) {
            viewModel.onFinishScreen()
        }
    }
}

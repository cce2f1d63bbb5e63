package ru.briverio.login.presentation.signUp.registration

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import app.presentation.BaseSmsCodeConfirmationViewModel
import app.presentation.SmsCodeConfirmationFragment
import app.registration2.AgreementDocumentsViewModel
import app.registration2.ClickableLinkSpan
import app.ui.bridges.NavigationObservable
import javax.inject.Inject
import login.di.LoginComponent
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSmscodeVerificationBinding

/**
 * SMS code step of registration. It supplies RegistrationViewModel to the base confirmation screen
 * and turns two phrases of the agreement message into links.
 */
class SmsCodeVerificationFragment2 : SmsCodeConfirmationFragment() {

    @Inject
    override lateinit var navigationObservable: NavigationObservable

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val screenName: String = "registration"

    override val layoutResId: Int = R.layout.fragment_smscode_verification

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    /**
     * The default viewModels scope is this fragment, so this is a different instance from the one
     * in SignUpProfileFragment.
     */
    private val viewModel by lazy {
        viewModels<RegistrationViewModel> {
            viewModelFactory
        }.value
    }

    override fun getViewModel(): BaseSmsCodeConfirmationViewModel {
        return viewModel
    }

    override fun getContainerId() = R.id.message_text

    private val sharedViewModel by lazy {
        viewModels<AgreementDocumentsViewModel>().value
    }


    private val binding by FragmentViewBindingProperty(FragmentSmscodeVerificationBinding::bind)
    private fun linkifySpan(
        spannableString: SpannableString,
        text: String,
        targetString: String,
        action: () -> Unit
    ) {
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

    override fun isLightStatusBar(): Boolean {
        return false
    }

    /**
     * Injection comes before super.onCreate so the injected fields are set for base-class code.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LoginComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar()) { insets ->
            insets.statusBars
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val documentMessageText = requireContext().getString(R.string.agreement_offering)
        val bankMessageText = requireContext().getString(R.string.agreement_personal_information)
        // Both phrases are substituted into the message, so they appear verbatim and linkifySpan
        // can find them.
        val baseMessageText = requireContext().getString(
            R.string.agreement_message_version_two,
            documentMessageText,
            bankMessageText
        )

        val messageText = binding.messageText

        val spannableString = SpannableString(baseMessageText)

        linkifySpan(spannableString, baseMessageText, documentMessageText) {
            findNavController().navigate(R.id.agreementFragment)

        }

        linkifySpan(spannableString, baseMessageText, bankMessageText) {
            findNavController().navigate(R.id.offertaFragment)
        }

        messageText.text = spannableString
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()

        sharedViewModel.loadState.observe(viewLifecycleOwner) {
            // The agreement button is shown only while loadState is false.
            buttonAgreementUi.setShouldShow(!it)
        }

        viewModel.successEvents.observe(viewLifecycleOwner) {
            viewModel.onFinishScreen()
        }
    }
}

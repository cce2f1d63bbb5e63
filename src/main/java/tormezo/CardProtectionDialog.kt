/*
 * Dialog with a title and a subtitle that ends in a tappable link. Tapping the link asks
 * ProtectDialogViewModel to download a document, and a Success state opens the stream as a PDF.
 * The texts come from fragment arguments, with string resources as fallbacks. message,
 * insuranceKey and documentUrl are passed unchanged as the download's product id, slug and link.
 */
package tormezo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.saveStreamAndOpenPdf
import ru.briverio.core.utils.setClickableSpanWithColor
import ru.briverio.service.R
import app.binding2.ProgressOverlayBinding as DialogCardProtectionUpdatedBinding

class CardProtectionDialog : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * When this is null or empty, the view model downloads by message and insuranceKey; otherwise
     * it downloads from this link.
     */
    var documentUrl: String? = null

    private val viewModel by viewModels<ProtectDialogViewModel> { viewModelFactory }

    /**
     * Sent as the productId argument of loadProtectDocument; it stays empty unless set from
     * outside.
     */
    var message = ""
    val insuranceKey = "card_protect_insurance"

    private val titleText by lazy {
        arguments?.getString(MainScreenConstants.ARCHIVE_CERT_DIALOG_TITLE)
            ?: getString(R.string.window_wave_animation)
    }

    private val productName by lazy {
        arguments?.getString(MainScreenConstants.ARCHIVE_CERT_DIALOG_PRODUCT_TITLE)
            ?: getString(R.string.hide_card)
    }

    private val linkText by lazy {
        arguments?.getString(MainScreenConstants.ARCHIVE_CERT_DIALOG_LINK_TITLE)
            ?: getString(R.string.cancel)
    }

    /**
     * Binds from requireView, so it can only be read after onCreateView has returned a view.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        DialogCardProtectionUpdatedBinding.bind(fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before anything can
        // create the view model.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A transparent window background keeps the default dialog background from drawing behind
        // the inflated layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_card_protection_updated, container, false)
    }

    override fun onStart() {
        super.onStart()
        val widthPercentage = 0.87 // Adjust the percentage as per your requirement
        // On a 1080-pixel-wide screen this gives 939.6, which toInt truncates to 939.
        val width = (resources.displayMetrics.widthPixels * widthPercentage).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener {
            dismiss()
        }
        // The link text is appended directly after productName, and the clickable span covers only
        // that trailing part.
        binding.subtitleText.text = SpannableString(productName + linkText).apply {
            this.setClickableSpanWithColor(this.toString(), linkText, null) {
                viewModel.loadProtectDocument(message, insuranceKey, documentUrl)
            }
        }
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span.
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.text = titleText
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Error and Loading leave the dialog unchanged; only Success acts, by opening the
                // received stream.
                ProtectDialogViewModel.DocumentState.Error -> Unit
                ProtectDialogViewModel.DocumentState.Loading -> Unit
                is ProtectDialogViewModel.DocumentState.Success -> {
                    saveStreamAndOpenPdf(state.pdf)
                }
            }
        }
    }

    companion object
}

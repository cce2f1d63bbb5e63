/*
 * Shows a dialog with a button text and a line made of a document title followed by its URL, where
 * the URL part is the clickable link. The three strings come from the fragment arguments. The
 * button dismisses the dialog, while tapping the link posts the title and URL to the parent
 * fragment manager under DOCUMENT_BUNDLE_KEY. Injection in onCreate must finish before viewModel
 * is first read, because that lazy delegate uses the injected factory.
 */
package app.dialog.additionalinfo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ui.binding4.LottieActionBinding
import payments.injection.ServiceLocator
import ru.briverio.core.utils.setClickableSpanWithColor
import tormezo.ProtectDialogViewModel

class ProtectDialog : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<ProtectDialogViewModel> { viewModelFactory }
    private lateinit var binding: LottieActionBinding

    /**
     * A missing key reads as an empty string, but requireArguments throws if the dialog was
     * created with no Bundle at all.
     */
    private val buttonText by lazy { requireArguments().getString(BUTTON_TEXT_KEY).orEmpty() }
    private val documentUrl by lazy { requireArguments().getString(DOCUMENT_URL_KEY).orEmpty() }
    private val documentTitle by lazy { requireArguments().getString(DOCUMENT_TITLE_KEY).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is set before anything can touch
        // viewModel.
        ServiceLocator.presentation.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the default window background so only the inflated layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = LottieActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The width is 90 percent of the screen, so a 1080 px wide display gives 972 px, and the
        // height follows the content.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        actionButton.setOnClickListener { dismiss() }

        secondaryText.text = "$documentTitle $documentUrl".let { compoundString ->
            SpannableString(compoundString).apply {
                // The link action only sends the title and URL to the parent fragment manager, and
                // the dialog stays open after the tap.
                setClickableSpanWithColor(compoundString, documentUrl, null, action = {
                    val bundle = Bundle().apply {
                        putString(DOCUMENT_TITLE_KEY, documentTitle)
                        putString(DOCUMENT_URL_KEY, documentUrl)
                    }
                    parentFragmentManager.setFragmentResult(DOCUMENT_BUNDLE_KEY, bundle)
                })
            }
        }
        // Without LinkMovementMethod, the clickable span in this TextView would not react to taps.
        secondaryText.movementMethod = LinkMovementMethod.getInstance()

        primaryText.text = buttonText

        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                else -> {}
            }
        })
    }

    companion object {
        const val DOCUMENT_BUNDLE_KEY = "DocumentBundleKey"

        const val DOCUMENT_URL_KEY = "DocumentUrlKey"
        const val DOCUMENT_TITLE_KEY = "DocumentTitleKey"

        private const val BUTTON_TEXT_KEY = "ButtonTextKey"
    }
}

/*
 * A standalone non-cancellable dialog whose layout is sized to 87% of the screen width. Tapping
 * its link does not load a document here. Instead it picks a message and navigates to the
 * signature manager. It still observes ProtectDialogViewModel, built from an injected factory, and
 * toggles content, animation, toast or PDF exactly as the base dialog does. The view binding is
 * created lazily from the view returned by onCreateView.
 */
package tormezo

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.saveStreamAndOpenPdf
import ru.briverio.core.utils.setClickableSpanWithColor
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.R
import app.binding2.ProgressOverlayBinding as DialogTormeZoUpdatedBinding
import text.StringUtils

class TormeZoUpdatedDialog : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything can
        // read viewModel.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        return inflater.inflate(R.layout.dialog_cert_protection_updated, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The width is 87% of the screen, truncated; for example, 1080 px wide gives 939.6, which
        // becomes 939.
        val width = (resources.displayMetrics.widthPixels * 0.87).toInt()
        // The window exists by onStart, so the size applies to the shown dialog, while the height
        // follows the content.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * When this is left empty or blank, the link tap falls back to another name.
     */
    var message: String = ""

    val bodyText by lazy {
        requireContext().getString(R.string.cert_protect_updated_message)
    }

    /**
     * Overwritten on every link tap with the value sent to navigation.
     */
    var pendingMessage: String? = null

    val productType = "insurance"

    /**
     * These lazy strings need an attached fragment at first read, which happens in onViewCreated.
     */
    val prefixText by lazy {
        getString(R.string.cert_protect_message_prefix)
    }

    val linkText by lazy {
        getString(R.string.cert_protect_message_link)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener { dismiss() }
        val fullText = StringUtils.concat(prefixText, linkText)
        val linkColor = ResourcesCompat.getColor(resources, R.color.color_timer_red, requireActivity().theme)
        binding.subtitleText.text = SpannableString(fullText).apply {
            setClickableSpanWithColor(fullText, linkText, linkColor) {
                // The fallback order is a non-blank message, then the current insurance name, then
                // R.string.main_revo_name. For example, a message of "  " is blank, so the
                // insurance name is used if one exists.
                pendingMessage = message.ifBlank { AppData.currentUser?.currentInsurance?.name ?: getString(R.string.main_revo_name) }
                startNavigation(
                    CertProtectNavDirections.actionToSignatureManager(message = pendingMessage, fromPolis = true),
                )
            }
        }
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.text = bodyText
        // Tied to viewLifecycleOwner, so state changes stop reaching binding once the view is
        // gone.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ProtectDialogViewModel.DocumentState.Error -> {
                    binding.container.showView()
                    binding.animation.setViewVisibleOrHidden(true)
                    Toast.makeText(requireActivity(), R.string.error_common_message, Toast.LENGTH_LONG).show()
                }
                ProtectDialogViewModel.DocumentState.Loading -> {
                    binding.container.setViewVisibleOrHidden(false)
                    binding.animation.showView()

                }
                is ProtectDialogViewModel.DocumentState.Success -> {
                    binding.container.showView()
                    binding.animation.setViewVisibleOrHidden(true)
                    saveStreamAndOpenPdf(state.pdf)
                }
            }
        }
    }

    val viewModel: ProtectDialogViewModel by viewModels {
        (viewModelFactory)
    }

    /**
     * Binds from requireView, so the first access must come after onCreateView has returned the
     * inflated view.
     */
    val binding: DialogTormeZoUpdatedBinding by FragmentViewBindingProperty { fragment: androidx.fragment.app.Fragment ->
        DialogTormeZoUpdatedBinding.bind(fragment.requireView())
    }

    companion object

}

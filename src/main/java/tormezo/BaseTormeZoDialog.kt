/*
 * Base for a non-cancellable dialog that shows a title, a subtitle ending in a tappable link, and
 * a close button. Tapping the link asks ProtectDialogViewModel to load a document for sessionId
 * and returnUrl. The dialog then reacts to the view model's state: Loading hides the content
 * behind an animation, Error restores the content and shows a toast, and Success restores it and
 * opens the PDF. Subclasses supply the texts, the ids and the factory that builds the view model.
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
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.utils.saveStreamAndOpenPdf
import ru.briverio.core.utils.setClickableSpanWithColor
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.R
import app.binding2.ProgressOverlayBinding as EmptyStateOverlayBinding
import text.StringUtils

abstract class BaseTormeZoDialog : DialogFragment() {

    abstract val returnUrl: String
    abstract val sessionId: String
    abstract val viewModelFactory: ViewModelProvider.Factory
    abstract val bodyText: String
    abstract val linkText: String
    abstract val prefixText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, back presses and outside taps leave the dialog open, so only actionButton
        // closes it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Replaces the default window background with a transparent one, so only the inflated
        // layout is drawn.
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding = EmptyStateOverlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener { dismiss() }
        val fullText = StringUtils.concat(prefixText, linkText)
        val linkColor = resources.getColor(R.color.color_red)
        binding.subtitleText.text = SpannableString(fullText).apply {
            setClickableSpanWithColor(fullText, linkText, linkColor) {
                viewModel.loadProtectDocument(sessionId, returnUrl, null)
            }
        }
        // Without LinkMovementMethod, clickable spans in a TextView get no touches, so the link
        // would do nothing.
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.text = bodyText
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so binding
        // is not touched afterwards.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ProtectDialogViewModel.DocumentState.Error -> {
                    binding.container.showView()
                    binding.animation.setViewVisibleOrHidden(true)
                    Toast.makeText(requireActivity(), R.string.error_common_message, Toast.LENGTH_LONG)
                        .show()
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

    /**
     * The factory lambda runs on first access, so subclasses must have viewModelFactory ready by
     * onViewCreated.
     */
    private val viewModel: ProtectDialogViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EmptyStateOverlayBinding

}

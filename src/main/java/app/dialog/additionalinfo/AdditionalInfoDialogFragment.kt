/*
 * Shows a dialog whose text joins two string resources, with the second part made clickable to
 * load a PDF document through the view model. Tapping that part calls loadAdditionalInfoDocument,
 * and the observed DocumentState drives the result: Loading shows a toast, Loaded passes the
 * stream to saveStreamAndOpenPdf, and Empty changes nothing. The action button dismisses the
 * dialog through ClickHandler type 0.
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
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ui.binding4.LottieStatusBinding
import payments.injection.ServiceLocator
import ru.briverio.core.utils.saveStreamAndOpenPdf
import ru.briverio.core.utils.setClickableSpanWithColor
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import app.R

class AdditionalInfoDialogFragment : DialogFragment() {

    /**
     * Set by the injection in onCreate. It must be set before viewModel is first read, because the
     * viewModels lambda reads it lazily on that first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LottieStatusBinding

    val viewModel by viewModels<AdditionalInfoDialogViewModel> {
        viewModelFactory
    }
    /**
     * These lazy strings need an attached context, so reading them before attach throws
     * IllegalStateException.
     */
    val firstText by lazy {
        getString(R.string.revo_pol_with_travel_limit_additional_text)
    }

    val secondText by lazy {
        requireContext().getString(R.string.revo_pol_additional_title_without)
    }
    val titleText by lazy {
        requireContext().getString(R.string.revo_pol_with_travel_limit_additional_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is already set when
        // anything first resolves viewModel.
        ServiceLocator
            .getComponent(this)
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // With a transparent window background, only the inflated layout's own background is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding = LottieStatusBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The width is 90% of the screen width and is truncated by toInt. For example, a 1080 px
        // display gives 972 px, and the height wraps the content.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ClickHandler type 0 casts its target to this fragment and dismisses it.
        binding.actionButton.setOnClickListener(ClickHandler(0, this))

        val mainText = "$firstText\n$secondText"

        val spannableText = SpannableString(mainText)
        // The whole text, the secondText part and a click action are passed together. The click
        // only starts the load, and the result comes back through documentState.
        spannableText.setClickableSpanWithColor(mainText, secondText, null) {
            viewModel.loadAdditionalInfoDocument()
        }
        binding.title.text = spannableText
        // A ClickableSpan in a TextView receives taps only while LinkMovementMethod is set.
        binding.title.movementMethod = LinkMovementMethod.getInstance()

        binding.message.text = titleText

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
        // late state never touches a stale binding.
        viewModel.documentState.observe(viewLifecycleOwner) { documentState ->
            when (documentState) {
                is AdditionalInfoDialogViewModel.DocumentState.Loading -> {
                    binding.content.showView()
                    binding.animation.setViewVisibleOrHidden(true)
                    requireContext().run {
                        Toast.makeText(this, getString(R.string.revo_pol_additional_title_document_loading), Toast.LENGTH_LONG).show()
                    }
                }
                is AdditionalInfoDialogViewModel.DocumentState.Loaded -> {
                    binding.content.showView()
                    binding.animation.setViewVisibleOrHidden(true)
                    saveStreamAndOpenPdf(documentState.pdf)
                }

                is AdditionalInfoDialogViewModel.DocumentState.Empty -> {
                }
            }
        }
    }
}

/*
 * A dialog for confirming a credit rating report purchase, opened with the report's id as its
 * navigation argument. Its view is bound by hand into a ProgressDialogBinding. Once the view
 * exists, it asks the shared view model for that report's cost. The view model's dialog state and
 * effects are passed to ConfirmStateRenderer and DismissActionHandler. The status text carries an
 * agreement link, the retry button dispatches through ActionClickListener, and closing the dialog
 * resets both texts before leaving.
 */
package ru.briverio.service.creditRating.presentation.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import app.creditrating.dialog.CreditRatingConfirmDialogArgs as ConfirmDialogArgs
import app.creditrating.dialog.ConfirmStateRenderer
import app.creditrating.dialog.DismissActionHandler
import app.binding2.ProgressDialogBinding
import app.traders.ActionClickListener
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import ru.briverio.core.common.BaseDialogFragment
import ru.briverio.core.utils.setLinkSpan
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.R
import ru.briverio.service.creditRating.presentation.CreditRatingViewModel

class CreditRatingConfirmDialog : BaseDialogFragment() {
    internal lateinit var binding: ProgressDialogBinding
    val navArgs by navArgs<ConfirmDialogArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the creditRatingNavGraph back stack entry, so the screen and
     * this dialog share one CreditRatingViewModel and its reports list. The factory is read lazily
     * on first access.
     */
    val viewModel by navGraphViewModels<CreditRatingViewModel>(R.id.creditRatingNavGraph) { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before any access to viewModel, because the lazy delegate reads
        // viewModelFactory.
        ServiceScreenComponentFactory.instance.screenComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ServiceProgressDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.progress_dialog, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val closeButton: ImageButton = findRequiredView(R.id.close_button)
        val progressLayout: ConstraintLayout = findRequiredView(R.id.creditRatingConfirmDialogContent)
        val titleText: TextView = findRequiredView(R.id.title_text)
        val stateIconView: TextView = findRequiredView(R.id.stateIconView)
        val progressBar: ProgressBar = findRequiredView(R.id.creditRatingConfirmDialogProgressBar)
        val statusText: TextView = findRequiredView(R.id.status_text)
        // These two views are only checked for presence; the binding does not keep them.
        findRequiredView<TextView>(R.id.description_text)
        findRequiredView<TextView>(R.id.hint_text)
        val retryButton: MaterialButton = findRequiredView(R.id.retry_button)

        // The arguments follow the binding's constructor order, and a root that is not a
        // ConstraintLayout fails the cast.
        binding = ProgressDialogBinding(
            view as ConstraintLayout,
            closeButton,
            progressLayout,
            titleText,
            stateIconView,
            progressBar,
            statusText,
            retryButton
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val linkText = requireContext().getString(R.string.accept_agreement)
        val entireText = requireContext().getString(R.string.accept_action, linkText)
        // The whole sentence comes from accept_action with linkText inserted; setLinkSpan gets
        // both the full text and the part to mark.
        binding.statusText.text = SpannableString(entireText).apply {
            setLinkSpan(entireText, linkText) { openAgreement() }
        }
        // Without LinkMovementMethod, clickable spans in a TextView do not respond to taps.
        binding.statusText.movementMethod = LinkMovementMethod.getInstance()

        binding.retryButton.setOnClickListener {
            // Disabled before dispatching so repeated taps cannot buy the report twice.
            // Nothing here re-enables it.
            binding.retryButton.isEnabled = false
            // The purchase (RemoveReportAction) is skipped while the status shows download_started_loading.
            if (binding.statusText.text != requireContext().getString(R.string.download_started_loading)) {
                ActionClickListener(1, this).onClick(it)
            }
        }
        binding.closeButton.setOnClickListener {
            // Both texts are reset before popping, which replaces the linked agreement sentence
            // with plain download_confirm text.
            binding.retryButton.text = requireContext().getString(R.string.download)
            binding.statusText.text = requireContext().getString(R.string.download_confirm)
            findNavController().popBackStack()
        }

        // This is the id sent through ActionToConfirmDialog.
        val reportId = navArgs.reportId
        // This is dispatched on every view creation, before the observers are added. LiveData
        // hands its latest value to new observers, so a result that arrives before registration
        // still reaches the dialog.
        viewModel.handleDialogAction(CreditRatingDialogAction.SelectReportAction(reportId))

        // With viewLifecycleOwner, delivery stops when the view is destroyed, while the view model
        // lives on with the graph.
        viewModel.dialogState.observe(viewLifecycleOwner, ::setState)
        viewModel.dialogEffects.observe(viewLifecycleOwner, ::setEffect)
    }

    fun showLoading() {
        binding.progressLayout.showView()
        binding.progressBar.setViewVisibleOrHidden(true)
    }

    /** The agreement's link opens the report's terms (the view model loads their PDF). */
    private fun openAgreement() = viewModel.handleDialogAction(CreditRatingDialogAction.ConfirmAction)

    /**
     * A new renderer is built around this fragment for every emitted state.
     */
    private fun setState(state: CreditRatingDialogState) = ConfirmStateRenderer(this)(state)

    private fun setEffect(effect: CreditRatingDialogEffect) = DismissActionHandler(this)(effect)
}

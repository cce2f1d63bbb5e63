/*
 * Shows the billing schedule download as a dialog whose Compose content is driven by
 * BillingScheduleDetailsViewModel. State drives StatusCard. One-off events are collected in a
 * LaunchedEffect: a failure becomes a long Toast, and a finished download hands its stream on and
 * closes the dialog. The factory must be injected in onCreate before the lazy viewModels delegate
 * is first read during composition.
 */
package app.ui.components2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import ru.briverio.core.utils.saveStreamAndOpenPdf

class BillingScheduleDetailsDownloadDialog : DialogFragment() {

    /**
     * Resolved lazily on first access inside setContent, and it reads viewModelFactory at that
     * moment, so the injection must already have run.
     */
    private val viewModel: BillingScheduleDetailsViewModel by viewModels { viewModelFactory }

    @set:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Clears the default window background so only the Compose content is visible.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)
        .apply { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit factory is set ahead of any later
        // lifecycle step.
        ProfileFragmentInjectorHolder.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val view = ComposeView(context)
        view.apply {
            setContent {
                // Handles one-off download results while the dialog is shown
                LaunchedEffect(Unit) {
                    // While this collect is suspended, the dialog counts as a subscriber of
                    // events, which the view model checks before emitting a stream. Leaving the
                    // composition cancels it.
                    viewModel.events.collect { event ->
                        when (event) {
                            is BillingScheduleDetailsViewModel.ViewEvent.DownloadFailed -> {
                                Toast.makeText(view.context, event.error, Toast.LENGTH_LONG).show()
                            }
                            is BillingScheduleDetailsViewModel.ViewEvent.DownloadCompleted -> {
                                this@BillingScheduleDetailsDownloadDialog.saveStreamAndOpenPdf(event.data)
                                this@BillingScheduleDetailsDownloadDialog.dismiss()
                            }
                        }
                    }
                }
                StatusCard(
                    state = viewModel.state.collectAsState().value,
                    onRetry = { viewModel.onDownloadClicked() },
                    onClose = { dismiss() },
                )
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume and sets the width to 80% of the display width, for example 1080 px
        // gives 864 px. The height wraps the content.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

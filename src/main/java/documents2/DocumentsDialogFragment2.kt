/*
 * Shows a dialog with a list of documents in a recycler view and reacts to a view model's loading
 * state. The list must be given through the documents field before the view is created. Tapping an
 * item asks the view model to load that document, and the button calls successfulSign. Each state
 * event changes which of the container and the animation view is visible: a loaded PDF is saved
 * and opened, and a closed event also shows a toast.
 */
package documents2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding2.LottieRecyclerBinding
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import ru.briverio.core.utils.saveStreamAndOpenPdf
import ru.briverio.core.utils.showView
import ru.briverio.core.utils.visibleOrHidden
import ru.briverio.service.R
import app.documents.DocumentType as Document

class DocumentsDialogFragment2 : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy lookup reads viewModelFactory, so it can only run after the injection in onCreate.
     */
    private val viewModel: DocumentsViewModel by viewModels { viewModelFactory }

    /**
     * The caller must assign this before onViewCreated, because the adapter reads it there; an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var documents: ArrayList<Document>

    private lateinit var binding: LottieRecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything can
        // resolve viewModel.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
        // A retained instance survives configuration changes, so the documents list assigned from
        // outside is not lost on rotation.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background lets only the inflated layout's own drawing show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = LottieRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The width is set in onStart, once the dialog window exists. On a 1080 px wide screen,
        // 1080 × 0.87 = 939.6, which toInt truncates to 939 px. The height wraps the content.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.87).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = DocumentsAdapter(documents) { viewModel.loadDocument2(it) }
        binding.button.setOnClickListener { viewModel.successfulSign() }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                DocumentsViewModel.DocumentEvent.Failed -> {
                    binding.container.visibleOrHidden(true)
                    binding.animationView.showView()
                }
                is DocumentsViewModel.DocumentEvent.Loaded -> {
                    saveStreamAndOpenPdf(state.pdf)
                    binding.container.showView()
                    binding.animationView.visibleOrHidden(false)
                }
                DocumentsViewModel.DocumentEvent.Closed -> {
                    binding.container.showView()
                    binding.animationView.visibleOrHidden(false)
                    Toast.makeText(requireContext(), R.string.documents_closed, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}

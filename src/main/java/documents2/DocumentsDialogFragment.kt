package documents2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding2.LottieRecyclerBinding
import app.di6.ServiceScreenComponentFactory
import app.documents.DocumentType
import ru.briverio.core.utils.saveStreamAndOpenPdf
import ru.briverio.service.R

/** The documents of a product: a tap on one opens it as a PDF; the button closes the dialog. */
class DocumentsDialogFragment : DialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: DocumentsViewModel by viewModels { viewModelFactory }

    var documents: List<DocumentType> = emptyList()

    var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.setTitle(title)
        return LottieRecyclerBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = LottieRecyclerBinding.bind(view)
        binding.recyclerView.adapter = DocumentsAdapter(documents) { viewModel.loadDocument2(it) }
        binding.button.setOnClickListener(FragmentClickListener(0, this))
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.container.visibility = if (state is DocumentsViewModel.DocumentEvent.Failed) View.GONE else View.VISIBLE
            binding.animationView.visibility = if (state is DocumentsViewModel.DocumentEvent.Failed) View.VISIBLE else View.GONE
            when (state) {
                is DocumentsViewModel.DocumentEvent.Loaded -> saveStreamAndOpenPdf(state.pdf)
                DocumentsViewModel.DocumentEvent.Closed ->
                    Toast.makeText(requireContext(), R.string.documents_closed, Toast.LENGTH_LONG).show()
                DocumentsViewModel.DocumentEvent.Failed -> Unit
            }
        }
    }
}

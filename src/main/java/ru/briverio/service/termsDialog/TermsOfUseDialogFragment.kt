/*
 * Shows a frameless full-screen dialog that lists the documents passed in its navigation
 * arguments. Dependencies are injected before the base onCreate runs. The adapter's callback and
 * the action button both close the dialog.
 */
package ru.briverio.service.termsDialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import ru.briverio.core.common.BaseDialogFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.service.R
import ru.briverio.service.databinding.DialogTermsOfUseBinding
import app.documents2.DocumentsAdapter
import app.documents2.DocumentsDialogArgs

class TermsOfUseDialogFragment : BaseDialogFragment() {

    private val binding by FragmentViewBindingProperty(DialogTermsOfUseBinding::bind)
    private val navArgs: DocumentsDialogArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is already set during any
        // base-class setup.
        ServiceScreenComponentFactory.instance.component(this).inject(this)
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to be called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is only valid once the view exists, so the adapter is attached here.
        binding.recyclerView.adapter = DocumentsAdapter(navArgs.documents) {
            dismiss()
        }
        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }

}

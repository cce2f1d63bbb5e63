/*
 * A bottom sheet for blocking a virtual card. It injects its dependencies before super.onCreate so
 * that the activity-scoped CreateVirtualCardViewModel can be built from the injected factory, then
 * inflates its own layout. Once the view exists, it wires edge-to-edge handling and two button
 * listeners, each of which receives the fragment itself.
 */
package ru.briverio.service.virtualCard.presentation.blockCard

import app.faceid.di.ActionClickListener
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.virtualcard.block.BlockCardClickListener
import app.virtualcard.block.CancelButtonInitializer
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import ru.briverio.core.common.BaseBottomSheetFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentBlockVirtualCardDialogBinding
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

class BlockVirtualCardBottomSheet : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The binding is created with bind on the fragment's view, so it is only usable after
     * onCreateView has returned the inflated layout.
     */
    val binding by FragmentViewBindingProperty(FragmentBlockVirtualCardDialogBinding::bind)

    val viewModel: CreateVirtualCardViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit viewModelFactory is read by the activityViewModels lambda on first access,
        // so injection has to come before anything touches viewModel.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_block_virtual_card_dialog, container, false)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lambda runs CancelButtonInitializer with this fragment. It is passed to the
        // edge-to-edge helper instead of being invoked here.
        enableEdgeToEdgeForFragment({ CancelButtonInitializer(this).invoke() }, this)
        binding.firstButton.setOnClickListener(BlockCardClickListener(this))

        binding.secondButton.setOnClickListener(ActionClickListener(2, this))
    }
}

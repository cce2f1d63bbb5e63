/*
 * Shows a bottom-sheet dialog with the amount of the gift that is held in amountState of the
 * GiftViewModel scoped to the gift navigation graph. The sheet fills its message once from the
 * current state. It keeps it in step through an observer, and it closes itself as soon as
 * amountState holds anything other than BaseState. Injection in onCreate must come before the
 * first read of viewModel, because the lazy delegate pulls viewModelFactory at that moment.
 */
package ru.briverio.service.gift.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import ru.briverio.core.common.BaseBottomSheetFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentConfirmationBottonSheetBinding

class GiftConfirmationBottomSheet : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val binding by FragmentViewBindingProperty(FragmentConfirmationBottonSheetBinding::bind)

    // Shared with the other gift screens through the navigation graph's back stack entry
    val viewModel by navGraphViewModels<GiftViewModel>(R.id.gift_nav_graph) {
        // Read lazily on first access to viewModel, so the injection in onCreate has to come
        // before that access.
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_confirmation_botton_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adds the bottom system inset as padding, so the buttons stay clear of the navigation
        // bar.
        enableEdgeToEdgeForFragment({ insets -> binding.root.updatePadding(bottom = insets.bottom) }, this)

        // Fills the message before the observer runs. The value is cast again inside because a
        // smart cast does not carry across two reads of a property.
        if (viewModel.amountState.value is GiftViewModel.SendingState.BaseState) {
            binding.messageText.setText(
                getString(
                    R.string.service_gift_message,
                    (viewModel.amountState.value as GiftViewModel.SendingState.BaseState).amount.toString()
                )
            )
        }

        binding.titleText.text = getText(R.string.service_gift_info_title)
        // Both buttons dismiss the sheet, but only the left one first shows the retry-later toast.
        binding.leftButton.setOnClickListener {
            Toast.makeText(requireContext(), R.string.retry_later, Toast.LENGTH_SHORT).show()
            dismiss()
        }
        binding.rightButton.setOnClickListener {
            dismiss()
        }
        // Only outside touches are blocked, and the dialog can still be cancelled in other ways
        // such as back.
        dialog?.setCanceledOnTouchOutside(false)

        // Any state other than BaseState closes the sheet, so another screen setting a new value
        // is enough to dismiss it.
        viewModel.amountState.observe(viewLifecycleOwner) {
            if (it is GiftViewModel.SendingState.BaseState) {
                binding.messageText.text =
                    getString(R.string.service_gift_message, it.amount.toString())
            } else {
                dismiss()
            }
        }
    }
}

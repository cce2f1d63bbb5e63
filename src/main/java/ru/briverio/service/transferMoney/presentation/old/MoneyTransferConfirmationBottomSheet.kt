/*
 * A bottom sheet that asks the user to confirm a money transfer. The message is filled from the
 * navigation arguments. The left button dismisses the sheet, and the right button passes the
 * amount, card digits, product id and deeplink flag to MoneyTransferConfirmationViewModel.confirm.
 * Both ViewModels come from the same injected factory: one is scoped to the navigation graph and
 * the other to this sheet. A tap outside the dialog does not close it.
 */
package ru.briverio.service.transferMoney.presentation.old

import app.lambdas.MoneyTransferConfirmationBottomSheetArgs
import app.lambdas.MoneyTransferConfirmationViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import javax.inject.Inject
import ru.briverio.core.common.BaseBottomSheetFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeForBottomSheet
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentConfirmationBottonSheetBinding
import app.di6.ServiceScreenComponentFactory

class MoneyTransferConfirmationBottomSheet : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val args: MoneyTransferConfirmationBottomSheetArgs by navArgs()

    /**
     * The binding is made with bind on the view inflated in onCreateView, so it is only usable
     * once that view exists.
     */
    internal val binding by FragmentViewBindingProperty(FragmentConfirmationBottonSheetBinding::bind)

    /**
     * Scoped to navigationOldTransferMoney, so it is shared with the other destinations in that graph
     * and outlives this sheet.
     */
    private val viewModel by navGraphViewModels<OldTransferMoneyViewModel>(R.id.navigationOldTransferMoney) { viewModelFactory }

    private val navController by lazy { findNavController() }

    /** The confirmation itself: the transfer request confirmed, then the success or the error page. */
    private val confirmationViewModel: MoneyTransferConfirmationViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The layout is inflated without attaching it to the container, because the fragment machinery
     * attaches the returned view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_confirmation_botton_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enableEdgeToEdgeForBottomSheet({ binding.root }, this)
        // A local copy reads the delegate once for the rest of the setup.
        val binding = this.binding
        // The string's placeholders are filled in order: first the amount, then the last digits of
        // the card.
        binding.messageText.text = getString(
            R.string.money_transfer_confirmation_fragment_text,
            args.amount,
            args.cardNumberLast
        )
        // getText keeps any styling in the resource, which getString would drop.
        binding.titleText.text = getText(R.string.money_transfer_confirmation_fragment_title)
        binding.leftButton.setOnClickListener {
            dismiss()
        }
        binding.rightButton.setOnClickListener {
                // The sheet does not dismiss itself here. What happens after confirmation is left
                // to the ViewModel.
                confirmationViewModel.confirm(args.amount, args.cardNumberLast, args.productId, args.isFromDeeplink)
        }
        // The safe call skips this step if the dialog has not been created.
        dialog?.setCanceledOnTouchOutside(false)
    }
}

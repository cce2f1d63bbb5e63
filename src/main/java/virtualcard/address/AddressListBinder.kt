package virtualcard.address

import app.binding2.InputFormBinding
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressFragment
import ru.briverio.service.virtualCard.presentation.userAddress.HelpItemAdapter

/**
 * Each emitted value builds a new adapter; a null or non-List value makes the cast throw.
 */
class AddressListBinder(
    private val fragment: CreateVirtualCardGetAddressFragment,
    private val viewModel: InputFormBinding,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.recyclerView.adapter = HelpItemAdapter(
            // The element type is erased here; List is covariant, so this fits the adapter's list type.
            @Suppress("UNCHECKED_CAST")
            (value as List<Nothing>),
            fragment,
        )
    }
}

/*
 * Reacts to focus changes on the address input. Gaining focus shows the fragment's suggestion list
 * and example text and clears the input's error. Losing focus hands off to the fragment's
 * hideKeyboardAndHint.
 */
package virtualcard.address

import android.view.View
import app.binding2.InputFormBinding
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressFragment

class AddressFocusListener(
    private val fragment: CreateVirtualCardGetAddressFragment,
    private val viewModel: InputFormBinding,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.binding.recyclerView.showView()
            fragment.binding.exampleTextView.setViewVisibleOrHidden(true)
            // Clearing the error here removes a message left by an earlier ErrorState as soon as
            // the user returns to the field.
            viewModel.inputLayout.error = null
        } else {
            fragment.hideKeyboardAndHint()
        }
    }
}

/*
 * Click handler that reads the entered amount, compares it with the screen's own maximum and then
 * a fixed ceiling, and posts one result to messageLiveData, starting a request only in the middle
 * case.
 */
package valmetro.navigation

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.binding2.AppBarFormBinding
import java.math.BigDecimal
import kotlinx.coroutines.launch
import ru.briverio.service.limit.presentation.ValmeTroFragment
import ru.briverio.service.limit.presentation.ValmeTroViewModel
import ru.briverio.service.limit.presentation.SendValmeTroRequest

internal class ValmeTroClickListener(
    private val fragment: ValmeTroFragment,
    private val binding: AppBarFormBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.getViewModel()
        val input = binding.currencyInput
        val inputText = input.text
        // Empty input posts nothing; non-numeric text still reaches BigDecimal below and throws
        // NumberFormatException.
        if (inputText.isEmpty()) return

        val result = viewModel.messageLiveData
        val stateValue = viewModel.stateLiveData.value
        // stateLiveData holds another LiveData, so the screen state is unwrapped twice; a null
        // inner holder makes the first cast throw.
        val currentState = (stateValue as LiveData<*>).value as ValmeTroViewModel.ScreenState?
        val parsedValue = BigDecimal(inputText)

        // compareTo ignores scale, so 500.00 equals 500. Example with ui max 500 and ceiling 1000:
        // 400 gives Submitted, 700 gives Cancelled plus a request, 1200 gives Success.
        if (currentState is ValmeTroViewModel.ScreenState.Content &&
            parsedValue.compareTo(currentState.ui.maxAmount) <= 0
        ) {
            result.value = ValmeTroViewModel.SendResult.Submitted
        } else if (parsedValue.compareTo(ValmeTroViewModel.MAX_AMOUNT) <= 0) {
            result.value = ValmeTroViewModel.SendResult.Cancelled
            viewModel.viewModelScope.launch(
                block = SendValmeTroRequest(
                    viewModel,
                    parsedValue,
                ),
            )
        } else {
            result.value = ValmeTroViewModel.SendResult.Success
        }
    }
}

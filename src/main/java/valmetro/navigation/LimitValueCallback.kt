/*
 * Callback that sets the view model's message to a fresh Dismissed result, ignoring its Unit
 * argument.
 */
package valmetro.navigation

import java.math.BigDecimal
import ru.briverio.service.limit.presentation.ValmeTroViewModel

internal class LimitValueCallback(
    private val viewModel: ValmeTroViewModel,
    private val value: BigDecimal,
) : (Unit) -> Unit {
    /**
     * Assigns LiveData.value directly, so it must run on the main thread.
     */
    override fun invoke(nothing: Unit) {
        viewModel.messageLiveData.value = ValmeTroViewModel.SendResult.Dismissed()
    }
}

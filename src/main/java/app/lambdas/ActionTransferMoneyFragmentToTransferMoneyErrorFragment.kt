/*
 * Navigation action from the transfer-money screen to its error screen, carrying an error text and
 * a deeplink flag; both have defaults, so it can be built with no arguments.
 */
package app.lambdas

import ru.briverio.service.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionTransferMoneyFragmentToTransferMoneyErrorFragment(
    private val error: String = "",
    private val isFromDeeplink: Boolean = false
) : NavDirections {
    override val actionId = R.id.action_transferMoneyFragment_to_transferMoneyErrorFragment

    /**
     * Each read builds a new Bundle holding both values.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("error", error)
            putBoolean("isFromDeeplink", isFromDeeplink)
        }
}

/*
 * Navigation action from the transfer-money screen to the passport sheet, carrying one boolean
 * flag that defaults to true.
 */
package app.lambdas

import ru.briverio.service.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionOldTransferMoneyFragmentToPassportSheet(
    private val isFromService: Boolean = true
) : NavDirections {
    override val actionId = R.id.action_transferMoneyFragment_to_passportSheet

    /**
     * Each read builds a new Bundle.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isFromService", isFromService)
        }
}

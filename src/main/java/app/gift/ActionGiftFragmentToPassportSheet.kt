/*
 * Navigation action from the gift screen to the passport sheet. isFromService defaults to true and
 * is always written to the Bundle as a boolean.
 */
package app.gift

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.lorvarix.R

data class ActionGiftFragmentToPassportSheet(
    val isFromService: Boolean = true
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_giftFragment_to_passportSheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isFromService", this.isFromService)
            return result
        }
}

/*
 * Navigation action from the gift screen to the link-success screen. Each read of arguments builds
 * a new Bundle holding the gift link as the string "giftLink".
 */
package app.gift

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.lorvarix.R

data class ActionGiftFragmentToGiftLinkSuccessFragment(
    val giftLink: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_giftFragment_to_giftLinkSuccessFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("giftLink", this.giftLink)
            return result
        }
}

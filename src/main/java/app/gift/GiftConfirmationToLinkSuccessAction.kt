/*
 * Navigation action to the gift link success screen; each read of arguments builds a new Bundle
 * holding giftLink under the key "giftLink".
 */
package app.gift

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionGiftConfirmationBottomSheetToGiftLinkSuccessFragment(
    val giftLink: String,
) : NavDirections {

    override val actionId: Int
        get() = 2131361980

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("giftLink", giftLink)
            return bundle
        }
}

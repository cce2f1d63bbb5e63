package app.profile.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.profile.R

/** Profile -> promo codes. */
class ProfileToPromoCodesAction : NavDirections {
    override val actionId: Int get() = R.id.action_to_promoCodes
    override val arguments: Bundle get() = Bundle()
}

/*
 * Describes the navigation step from the card info screen to the passport sheet. isFromService
 * defaults to true, unlike the flags in the sibling steps.
 */
package app.virtualcard.ui

import ru.briverio.virtualcard.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionCreateVirtualCardInfoFragmentToPassportSheet(val isFromService: Boolean = true) :
    NavDirections {
    override val actionId = R.id.action_createVirtualCardInfoFragment_to_passportSheet

    override val arguments: Bundle get() = Bundle().apply {
        putBoolean("isFromService", isFromService)
    }
}

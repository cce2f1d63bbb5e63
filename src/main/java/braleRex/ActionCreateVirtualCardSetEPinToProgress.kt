/*
 * Describes the navigation step from the set-ePin screen to the card progress screen, carrying the
 * entered pin. Its arguments bundle holds the pin plus two flags fixed at false, and equality,
 * hashing and the text form all depend on the pin alone.
 */
package braleRex

import ru.briverio.virtualcard.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ActionCreateVirtualCardSetEPinToProgress(val pin: String) : NavDirections {
    override val actionId: Int = R.id.action_create_virtual_card_set_ePin_fragment_to_create_virtual_card_progress_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("pin", this.pin)
            // Both flags are written as constants, so the progress screen always reads this step
            // as neither creation nor reissue.
            result.putBoolean("isFromCreate", false)
            result.putBoolean("isFromReissue", false)
            return result
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionCreateVirtualCardSetEPinToProgress

        if (pin != other.pin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pin.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionCreateVirtualCardSetEPinFragmentToCreateVirtualCardProgressFragment(pin=$pin, isFromCreate=false, isFromReissue=false)"
    }
}

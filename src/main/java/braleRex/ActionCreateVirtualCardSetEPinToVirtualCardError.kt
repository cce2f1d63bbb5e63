/*
 * Describes the navigation step from the set-ePin screen to the virtual card error screen,
 * carrying the error parameter and the attempt number. Each read of the arguments builds a fresh
 * Bundle, and equality and hashing use both fields, so two steps match only when both values
 * match.
 */
package braleRex

import ru.briverio.virtualcard.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam

class ActionCreateVirtualCardSetEPinToVirtualCardError(
    val from: VirtualCardErrorParam,
    val attemptNumber: Int
) : NavDirections {
    override val actionId: Int =
        R.id.action_create_virtual_card_set_ePin_fragment_to_virtual_card_error_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check tests the declared parameter class, not the runtime value, and Parcelable
            // is tried first, so a class implementing both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(VirtualCardErrorParam::class.java)) {
                result.putParcelable("from", this.from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VirtualCardErrorParam::class.java)) {
                result.putSerializable("from", this.from as Serializable)
            } else {
                // Thrown when the arguments are read, not when the object is constructed.
                throw UnsupportedOperationException(
                    VirtualCardErrorParam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putInt("attemptNumber", this.attemptNumber)
            return result
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionCreateVirtualCardSetEPinToVirtualCardError

        if (from != other.from) return false
        if (attemptNumber != other.attemptNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = from.hashCode()
        // For example, a parameter hash of 5 and attempt 2 give 31 * 5 + 2 = 157.
        result = 31 * result + attemptNumber
        return result
    }

    override fun toString(): String {
        return "ActionCreateVirtualCardSetEPinFragmentToVirtualCardErrorFragment(from=$from, attemptNumber=$attemptNumber)"
    }
}

/*
 * Navigation directions from the progress fragment to the error fragment. They carry the
 * CreatingErrorParam under "from" and a fixed attemptNumber of 0. The Bundle picks Parcelable or
 * Serializable storage. Equality and hash depend only on from.
 */
package app.virtualcard.ui

import android.os.Bundle
import ru.briverio.virtualcard.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam

class VirtualCardErrorAction(val from: VirtualCardErrorParam.CreatingErrorParam) : NavDirections {
    override val actionId: Int get() = R.id.action_createVirtualCardProgressFragment_to_virtualCardErrorFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check tests the base class VirtualCardErrorParam, not the runtime class of from. The
        // matching cast is then applied to from.
        if (Parcelable::class.java.isAssignableFrom(VirtualCardErrorParam::class.java)) {
            result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VirtualCardErrorParam::class.java)) {
            result.putSerializable("from", this.from as Serializable)
        } else {
            // This is thrown each time arguments is read if the base class implements neither
            // interface.
            throw UnsupportedOperationException("${VirtualCardErrorParam::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // attemptNumber is not a constructor parameter, so every instance sends 0.
        result.putInt("attemptNumber", 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VirtualCardErrorAction) return false
        if (this.from != other.from) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is from's hash times 31, so a hash of 7 gives 217. The constant attemptNumber
        // adds nothing.
        return from.hashCode() * 31
    }

    override fun toString(): String {
        // The text reports attemptNumber=0 to match the value put in the Bundle.
        return "ActionCreateVirtualCardProgressFragmentToVirtualCardErrorFragment(from=${this.from}, attemptNumber=0)"
    }
}

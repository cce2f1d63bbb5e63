/*
 * Navigation action to the create-card error destination, carrying a VirtualCardErrorParam under
 * "from" plus an attemptNumber integer. Equality and hash combine both values, so two actions that
 * differ only in attempt count are distinct.
 */
package app.virtualcard.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam

class ActionToCreateVirtualCardError(
        val from: VirtualCardErrorParam, val attemptNumber: Int
) : NavDirections {

    override val actionId: Int = ru.briverio.virtualcard.R.id.ActionToCreateVirtualCardError

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is preferred over Serializable. A type implementing neither makes the
            // getter throw before attemptNumber is written.
            if (Parcelable::class.java.isAssignableFrom(VirtualCardErrorParam::class.java)) {
                result.putParcelable("from", this.from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VirtualCardErrorParam::class.java)) {
                result.putSerializable("from", this.from as Serializable)
            } else {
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
        if (other !is ActionToCreateVirtualCardError) return false
        if (from != other.from) return false
        return attemptNumber == other.attemptNumber
    }

    /**
     * Uses the usual 31-multiplier combination. For example, a from hash of 2 and attemptNumber 3
     * give 2*31+3 = 65, and Int overflow simply wraps.
     */
    override fun hashCode(): Int = from.hashCode() * 31 + attemptNumber

    override fun toString(): String =
        "MainVirtualCardToCreateVirtualCardError(from=$from, attemptNumber=$attemptNumber)"
}

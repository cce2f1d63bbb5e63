/*
 * Navigation action to the virtual-card error destination, carrying a VirtualCardErrorParam. Each
 * read of arguments builds a new Bundle that stores the param under "from" and a fixed
 * attemptNumber of 0. Equality and hash code depend only on from.
 */
package app.virtualcard.ui

import android.os.Bundle
import ru.briverio.virtualcard.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam

class ActionCreateVirtualCardError(
    val from: VirtualCardErrorParam
) : NavDirections {

    override val actionId: Int get() = R.id.actionCreateVirtualCardError

    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch depends only on the static type, so every read picks the same put method. If
        // VirtualCardErrorParam is neither Parcelable nor Serializable, every read of arguments
        // throws.
        if (Parcelable::class.java.isAssignableFrom(VirtualCardErrorParam::class.java)) {
            result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VirtualCardErrorParam::class.java)) {
            result.putSerializable("from", this.from as Serializable)
        } else {
            throw UnsupportedOperationException(VirtualCardErrorParam::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // attemptNumber is not a constructor value, so every instance sends 0.
        result.putInt("attemptNumber", 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionCreateVirtualCardError) return false
        if (from != other.from) return false
        return true
    }

    override fun hashCode(): Int {
        return from.hashCode() * 31
    }

    override fun toString(): String {
        return "ActionCreateVirtualCardLoadingToCreateVirtualCardError(from=" + from + ", " +
                "attemptNumber=" + 0 + ")"
    }
}

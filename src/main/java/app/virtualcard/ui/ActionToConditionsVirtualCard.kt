/*
 * Navigation action that passes a ConditionsVirtualCardInfo to its destination under the key
 * conditionsVirtualCardInfo. The bundle is rebuilt on each read of arguments. Equality and hash
 * depend only on the wrapped info object.
 */
package app.virtualcard.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.virtualCard.model.ConditionsVirtualCardInfo

class ActionToConditionsVirtualCard(
        val conditionsVirtualCardInfo: ConditionsVirtualCardInfo
) : NavDirections {

    override val actionId: Int = ru.briverio.virtualcard.R.id.ActionToConditionsVirtualCard

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the class, not on the instance. Parcelable is tried first and
            // Serializable second. If ConditionsVirtualCardInfo implements neither, reading
            // arguments throws UnsupportedOperationException instead of returning a bundle.
            if (Parcelable::class.java.isAssignableFrom(ConditionsVirtualCardInfo::class.java)) {
                result.putParcelable("conditionsVirtualCardInfo", this.conditionsVirtualCardInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConditionsVirtualCardInfo::class.java)) {
                result.putSerializable("conditionsVirtualCardInfo", this.conditionsVirtualCardInfo as Serializable)
            } else {
                throw UnsupportedOperationException(
                        ConditionsVirtualCardInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToConditionsVirtualCard) return false
        // Two actions are equal exactly when their info objects are equal by the info type's own
        // equals.
        if (conditionsVirtualCardInfo != other.conditionsVirtualCardInfo) return false
        return true
    }

    override fun hashCode(): Int = conditionsVirtualCardInfo.hashCode()

    override fun toString(): String =
        "CreateVirtualCardFragmentToConditionsVirtualCardBottomSheetFragment(conditionsVirtualCardInfo=$conditionsVirtualCardInfo)"
}

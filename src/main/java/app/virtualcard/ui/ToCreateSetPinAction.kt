/*
 * Navigation action from the virtual card main fragment to the set-PIN screen. It passes isUpdate
 * and a productId that is always 0.
 */
package app.virtualcard.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.virtualcard.R

class ToCreateSetPinAction(val isUpdate: Boolean) : NavDirections {
    override val actionId = R.id.action_virtualCardMainFragment_to_createVirtualCardSetEPinFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments.
            val result = Bundle()
            // productId is not a property, so equals and hashCode depend only on isUpdate.
            result.putInt("productId", 0)
            result.putBoolean("isUpdate", isUpdate)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToCreateSetPinAction) return false

        if (isUpdate != other.isUpdate) return false

        return true
    }

    override fun hashCode(): Int {
        return isUpdate.hashCode()
    }

    override fun toString(): String {
        return "ActionVirtualCardMainFragmentToCreateVirtualCardSetEPinFragment(productId=0, isUpdate=$isUpdate)"
    }
}

/*
 * A navigation direction to the SMS confirmation destination that carries one transfer info
 * object. The arguments getter builds a new Bundle on every access and stores the object under the
 * key homeTransferInfoUi. It is stored as Parcelable if that class implements it, otherwise as
 * Serializable, and the getter throws if it is neither.
 */
package app.tabs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.home.presentation.result.model.HomeTransferInfoUi

data class ToSmsConfirmationAction(
    val homeTransferInfo: HomeTransferInfoUi
) : NavDirections {
    override val actionId: Int
        get() = R.id.to_sms_confirmation

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is tested first, so a class that implements both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(HomeTransferInfoUi::class.java)) {
                bundle.putParcelable("homeTransferInfoUi", this.homeTransferInfo)
            } else if (Serializable::class.java.isAssignableFrom(HomeTransferInfoUi::class.java)) {
                bundle.putSerializable("homeTransferInfoUi", this.homeTransferInfo as Serializable)
            } else {
                throw UnsupportedOperationException("${HomeTransferInfoUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun toString(): String =
        "ActionLorvarixHomeFragmentToSmsConfirmationFragment(homeTransferInfoUi=$homeTransferInfo)"
}

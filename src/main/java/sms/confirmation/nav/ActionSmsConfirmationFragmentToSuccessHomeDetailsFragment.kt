/*
 * Navigation action to the success details screen, carrying the transfer info in its arguments
 * Bundle under the key "homeTransferInfoUi".
 */
package sms.confirmation.nav

import android.os.Bundle
import ru.briverio.lorvarix.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.home.presentation.result.model.HomeTransferInfoUi

data class ActionSmsConfirmationFragmentToSuccessHomeDetailsFragment(
    val homeTransferInfoUi: HomeTransferInfoUi,
) : NavDirections {

    override val actionId: Int = R.id.action_smsConfirmationFragment_to_successHomeDetailsFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The type check decides how the value is stored: as Parcelable first, then as
            // Serializable. If HomeTransferInfoUi is neither, reading arguments throws
            // UnsupportedOperationException, so navigating with this action fails at that point.
            if (Parcelable::class.java.isAssignableFrom(HomeTransferInfoUi::class.java)) {
                putParcelable("homeTransferInfoUi", homeTransferInfoUi as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HomeTransferInfoUi::class.java)) {
                putSerializable("homeTransferInfoUi", homeTransferInfoUi as Serializable)
            } else {
                throw UnsupportedOperationException(
                    HomeTransferInfoUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}

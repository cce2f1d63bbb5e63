/*
 * Navigation action to the success screen that carries a PayPhoneInfoUi under the key
 * "payPhoneInfoUi", with a new Bundle built on every read of arguments.
 */
package payphone.confirm.nav

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.briverio.service.R
import ru.briverio.service.phone.presentation.result.model.PayPhoneInfoUi
import androidx.navigation.NavDirections

data class ActionSmsConfirmationPayPhoneFragmentToSuccessConfirmationPayPhoneFragment(
    private val payPhoneInfoUi: PayPhoneInfoUi
) : NavDirections {

    override val actionId: Int get() {
        return R.id.actionSmsConfirmationPayPhoneFragmentToSuccessConfirmationPayPhoneFragment
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both Parcelable and Serializable is
        // stored as Parcelable; the check depends only on the class, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(PayPhoneInfoUi::class.java)) {
            result.putParcelable("payPhoneInfoUi", this.payPhoneInfoUi as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayPhoneInfoUi::class.java)) {
            result.putSerializable("payPhoneInfoUi", this.payPhoneInfoUi as Serializable)
        } else {
            throw UnsupportedOperationException(PayPhoneInfoUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}

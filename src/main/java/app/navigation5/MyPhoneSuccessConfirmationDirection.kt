/*
 * Navigation action that carries a PayPhoneInfoUi to a success screen under the "payPhoneInfoUi"
 * key. The arguments getter builds a new Bundle on every read and stores the value as Parcelable
 * if the type allows, otherwise as Serializable. Equality, hash and toString use only
 * payPhoneInfoUi.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.phone.presentation.result.model.PayPhoneInfoUi

class MyPhoneSuccessConfirmationDirection(
    val payPhoneInfoUi: PayPhoneInfoUi
) : NavDirections {
    override val actionId: Int
        get() = 2131361882

    override val arguments: Bundle
        get():Bundle {
            val result = Bundle()
            // The check uses the declared class, not the object, so all instances take one branch;
            // Parcelable is tried first.
            if (Parcelable::class.java.isAssignableFrom(PayPhoneInfoUi::class.java)) {
                result.putParcelable("payPhoneInfoUi", payPhoneInfoUi as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PayPhoneInfoUi::class.java)) {
                result.putSerializable("payPhoneInfoUi", payPhoneInfoUi as Serializable)
            } else {
                // Thrown only if PayPhoneInfoUi implements neither interface, and only when
                // arguments is read.
                throw UnsupportedOperationException("${PayPhoneInfoUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as MyPhoneSuccessConfirmationDirection

        if (payPhoneInfoUi != other.payPhoneInfoUi) return false

        return true
    }

    override fun hashCode(): Int {
        return payPhoneInfoUi.hashCode()
    }

    override fun toString(): String {
        return "ActionMyPhoneFragmentToSuccessConfirmationPayPhoneFragment(payPhoneInfoUi=$payPhoneInfoUi)"
    }
}

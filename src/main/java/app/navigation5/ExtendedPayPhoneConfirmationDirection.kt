/*
 * Navigation action that passes a PayPhoneInfoUi to the next screen under the "payPhoneInfoUi"
 * key. The arguments getter builds a new Bundle on every read and stores the value as Parcelable
 * if the type allows it, otherwise as Serializable. Equality, hash and toString all depend only on
 * payPhoneInfoUi.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.phone.presentation.result.model.PayPhoneInfoUi

class ExtendedPayPhoneConfirmationDirection(
    val payPhoneInfoUi: PayPhoneInfoUi
) : NavDirections {
    override val actionId: Int
        get() = 2131361869

    override val arguments: Bundle
        get():Bundle {
            val result = Bundle()
            // The check tests the declared class, not the runtime object, so every instance takes
            // the same branch; Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(PayPhoneInfoUi::class.java)) {
                result.putParcelable("payPhoneInfoUi", payPhoneInfoUi as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PayPhoneInfoUi::class.java)) {
                result.putSerializable("payPhoneInfoUi", payPhoneInfoUi as Serializable)
            } else {
                // Reached only if PayPhoneInfoUi implements neither interface, and it fails when
                // arguments is read, not when the direction is constructed.
                throw UnsupportedOperationException("${PayPhoneInfoUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as ExtendedPayPhoneConfirmationDirection

        // Relies on PayPhoneInfoUi's own equals.
        if (payPhoneInfoUi != other.payPhoneInfoUi) return false

        return true
    }

    override fun hashCode(): Int {
        return payPhoneInfoUi.hashCode()
    }

    override fun toString(): String {
        return "ActionExtendedPayPhoneFragmentToSmsConfirmationPayPhoneFragment(payPhoneInfoUi=$payPhoneInfoUi)"
    }
}

/*
 * Describes the navigation action to the phone-and-email success destination, carrying one
 * GiftSuccessPhoneAndEmailInfoUi. The arguments getter builds a new Bundle on every read. It picks
 * how to store the model by checking the model's class at runtime, and throws
 * UnsupportedOperationException when that class is neither Parcelable nor Serializable. Equality
 * and hash code depend only on the model, so two actions with equal models compare equal.
 */
package app.gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.briverio.lorvarix.R
import java.io.Serializable
import ru.briverio.service.gift.presentation.model.GiftSuccessPhoneAndEmailInfoUi

class ActionGiftConfirmationToPhoneAndEmailSuccess(
    val giftSuccessPhoneAndEmailInfoUi: GiftSuccessPhoneAndEmailInfoUi
) : NavDirections {

    override val actionId: Int = R.id.action_gift_confirmation_toGiftPhoneAndEmailSuccessFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tested first, so a model implementing both interfaces is stored with
        // putParcelable under the same key.
        if (Parcelable::class.java.isAssignableFrom(GiftSuccessPhoneAndEmailInfoUi::class.java)) {
            result.putParcelable("giftSuccessPhoneAndEmailInfoUi", this.giftSuccessPhoneAndEmailInfoUi as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftSuccessPhoneAndEmailInfoUi::class.java)) {
            result.putSerializable("giftSuccessPhoneAndEmailInfoUi", this.giftSuccessPhoneAndEmailInfoUi as Serializable)
        } else {
            throw UnsupportedOperationException(GiftSuccessPhoneAndEmailInfoUi::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because javaClass is compared rather than using an is check, an instance of a subclass
        // is never equal to this one.
        if (other?.javaClass != javaClass) return false

        other as ActionGiftConfirmationToPhoneAndEmailSuccess

        if (giftSuccessPhoneAndEmailInfoUi != other.giftSuccessPhoneAndEmailInfoUi) return false

        return true
    }

    override fun hashCode(): Int {
        return giftSuccessPhoneAndEmailInfoUi.hashCode()
    }

    override fun toString(): String {
        return "ActionGiftConfirmationBottomSheetToGiftPhoneAndEmailSuccessFragment(giftSuccessPhoneAndEmailInfoUi=$giftSuccessPhoneAndEmailInfoUi)"
    }
}

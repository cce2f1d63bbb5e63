/*
 * Navigation action from the gift screen to the phone-and-email success screen, carrying a
 * GiftSuccessPhoneAndEmailInfoUi under the key "giftSuccessPhoneAndEmailInfoUi". Each read of the
 * arguments getter builds a new Bundle. How the value is stored is chosen by checking its declared
 * class at runtime.
 */
package app.gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.briverio.lorvarix.R
import ru.briverio.service.gift.presentation.model.GiftSuccessPhoneAndEmailInfoUi
import java.io.Serializable

data class ActionGiftFragmentToGiftPhoneAndEmailSuccessFragment(
    val giftSuccessPhoneAndEmailInfoUi: GiftSuccessPhoneAndEmailInfoUi
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_giftFragment_to_giftPhoneAndEmailSuccessFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a class implementing both interfaces is stored as
            // Parcelable. A class implementing neither throws UnsupportedOperationException when
            // arguments is read, not when the action is constructed.
            if (Parcelable::class.java.isAssignableFrom(GiftSuccessPhoneAndEmailInfoUi::class.java)) {
                result.putParcelable("giftSuccessPhoneAndEmailInfoUi",
                        this.giftSuccessPhoneAndEmailInfoUi as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GiftSuccessPhoneAndEmailInfoUi::class.java)) {
                result.putSerializable("giftSuccessPhoneAndEmailInfoUi",
                        this.giftSuccessPhoneAndEmailInfoUi as Serializable)
            } else {
                throw UnsupportedOperationException(GiftSuccessPhoneAndEmailInfoUi::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}

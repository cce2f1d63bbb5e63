/*
 * Rebuilds the SMS confirmation screen's required PayPhoneInfoUi argument from a Bundle and throws
 * instead of returning a partial object.
 */
package payphone.confirm.nav

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.briverio.service.phone.presentation.result.model.PayPhoneInfoUi
import androidx.navigation.NavArgs

data class SmsConfirmationPayPhoneFragmentArgs(
    val payPhoneInfoUi: PayPhoneInfoUi,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmsConfirmationPayPhoneFragmentArgs {
            // The class loader is set so that the bundle can rebuild the app's PayPhoneInfoUi
            // class when get is called below.
            bundle.classLoader = SmsConfirmationPayPhoneFragmentArgs::class.java.classLoader
            val __payPhoneInfoUi: PayPhoneInfoUi?
            if (bundle.containsKey("payPhoneInfoUi")) {
                if (Parcelable::class.java.isAssignableFrom(PayPhoneInfoUi::class.java) ||
                    Serializable::class.java.isAssignableFrom(PayPhoneInfoUi::class.java)
                ) {
                    __payPhoneInfoUi =
                        bundle.get("payPhoneInfoUi") as PayPhoneInfoUi?
                    if (__payPhoneInfoUi == null) {
                        throw IllegalArgumentException("Argument \"payPhoneInfoUi\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PayPhoneInfoUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

                }
            } else {
                throw IllegalArgumentException("Required argument \"payPhoneInfoUi\" is missing and does not have an android:defaultValue")
            }
            // At this point __payPhoneInfoUi is non-null, because every path that would leave it
            // null has already thrown.
            return SmsConfirmationPayPhoneFragmentArgs(__payPhoneInfoUi)
        }
    }
}

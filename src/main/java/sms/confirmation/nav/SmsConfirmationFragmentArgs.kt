/*
 * Rebuilds the SMS confirmation screen's arguments from a Bundle, requiring a present, non-null
 * homeTransferInfoUi and throwing otherwise.
 */
package sms.confirmation.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.briverio.service.home.presentation.result.model.HomeTransferInfoUi

data class SmsConfirmationFragmentArgs(
    val homeTransferInfoUi: HomeTransferInfoUi,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmsConfirmationFragmentArgs {
            // Setting the class loader first lets the Bundle rebuild the stored app class when it
            // unmarshals the value.
            bundle.setClassLoader(SmsConfirmationFragmentArgs::class.java.classLoader)
            val homeTransferInfoUi: HomeTransferInfoUi?
            if (!bundle.containsKey("homeTransferInfoUi")) {
                throw IllegalArgumentException("Required argument \"homeTransferInfoUi\" is missing and does not have an android:defaultValue")
            } else {
                // Applies the same Parcelable-or-Serializable rule that the success navigation
                // action uses when writing this value.
                if (!Parcelable::class.java.isAssignableFrom(HomeTransferInfoUi::class.java) &&
                    !Serializable::class.java.isAssignableFrom(HomeTransferInfoUi::class.java)
                )
                    throw UnsupportedOperationException(
                        HomeTransferInfoUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                // A key present with a null value passes the containsKey check, so null is
                // rejected separately. A value of another type fails the cast with
                // ClassCastException.
                homeTransferInfoUi = bundle.get("homeTransferInfoUi") as HomeTransferInfoUi?
                if (homeTransferInfoUi == null)
                    throw IllegalArgumentException("Argument \"homeTransferInfoUi\" is marked as non-null but was passed a null value.")
            }
            return SmsConfirmationFragmentArgs(homeTransferInfoUi)
        }
    }
}

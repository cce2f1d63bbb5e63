/*
 * Rebuilds the success confirmation navigation arguments from a Bundle and requires a non-null
 * PayPhoneInfoUi under the key payPhoneInfoUi. The value is read untyped with bundle.get and then
 * cast. Before the read, the code checks that the type supports Bundle storage.
 */
package payphone.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker
import java.io.Serializable
import ru.briverio.service.phone.presentation.result.model.PayPhoneInfoUi

data class SuccessConfirmationPayPhoneFragmentArgs(
  val payPhoneInfoUi: PayPhoneInfoUi
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuccessConfirmationPayPhoneFragmentArgs {
      val __payPhoneInfoUi : PayPhoneInfoUi?
      if (NavArgsChecker.containsArgument(
              bundle,
              "bundle",
              SuccessConfirmationPayPhoneFragmentArgs::class.java,
              "payPhoneInfoUi")) {
        // The check looks at the class, not at the stored value. If PayPhoneInfoUi implements
        // neither Parcelable nor Serializable, UnsupportedOperationException is thrown even when
        // the key is present.
        if (Parcelable::class.java.isAssignableFrom(PayPhoneInfoUi::class.java) ||
            Serializable::class.java.isAssignableFrom(PayPhoneInfoUi::class.java)) {
          __payPhoneInfoUi = bundle.get("payPhoneInfoUi") as PayPhoneInfoUi?
        } else {
          throw UnsupportedOperationException(PayPhoneInfoUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a stored null through, so it is rejected here and the constructor
        // at the end always gets a non-null value.
        if (__payPhoneInfoUi == null) {
            throw IllegalArgumentException("Argument \"payPhoneInfoUi\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key fails at once, because this argument has no default value to fall back on.
        throw IllegalArgumentException("Required argument \"payPhoneInfoUi\" is missing and does not have an android:defaultValue")
      }
      return SuccessConfirmationPayPhoneFragmentArgs(__payPhoneInfoUi)
    }
  }
}

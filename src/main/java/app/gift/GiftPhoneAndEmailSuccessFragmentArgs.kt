/*
 * Navigation arguments for the gift phone and e-mail success screen, holding one required
 * GiftSuccessPhoneAndEmailInfoUi. fromBundle reads it back from the key
 * "giftSuccessPhoneAndEmailInfoUi" and throws rather than return an object without it.
 */
package app.gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.briverio.service.gift.presentation.model.GiftSuccessPhoneAndEmailInfoUi

public data class GiftPhoneAndEmailSuccessFragmentArgs(
  public val giftSuccessPhoneAndEmailInfoUi: GiftSuccessPhoneAndEmailInfoUi,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GiftPhoneAndEmailSuccessFragmentArgs {
      // Sets the bundle's class loader to this class's, so the stored object's class can be found
      // when the bundle is unparcelled.
      bundle.setClassLoader(GiftPhoneAndEmailSuccessFragmentArgs::class.java.classLoader)
      val __giftSuccessPhoneAndEmailInfoUi : GiftSuccessPhoneAndEmailInfoUi?
      if (bundle.containsKey("giftSuccessPhoneAndEmailInfoUi")) {
        // Only Parcelable or Serializable types can come out of a Bundle here; any other type
        // throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(GiftSuccessPhoneAndEmailInfoUi::class.java) ||
            Serializable::class.java.isAssignableFrom(GiftSuccessPhoneAndEmailInfoUi::class.java)) {
          __giftSuccessPhoneAndEmailInfoUi =
              bundle.get("giftSuccessPhoneAndEmailInfoUi") as GiftSuccessPhoneAndEmailInfoUi?
        } else {
          throw UnsupportedOperationException(GiftSuccessPhoneAndEmailInfoUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key may be present but hold null, which is rejected with IllegalArgumentException
        // just like a missing key.
        if (__giftSuccessPhoneAndEmailInfoUi == null) {
          throw IllegalArgumentException("Argument \"giftSuccessPhoneAndEmailInfoUi\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"giftSuccessPhoneAndEmailInfoUi\" is missing and does not have an android:defaultValue")
      }
      return GiftPhoneAndEmailSuccessFragmentArgs(__giftSuccessPhoneAndEmailInfoUi)
    }
  }
}

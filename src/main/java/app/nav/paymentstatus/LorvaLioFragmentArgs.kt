/*
 * Reads the LorvaLio screen's single optional argument, paymentParameters, back out of a
 * navigation Bundle.
 */
package app.nav.paymentstatus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.briverio.core.entity.payments.PaymentParams
import java.io.Serializable

/**
 * The argument defaults to null, so the screen can be opened without parameters.
 */
data class LorvaLioFragmentArgs(
    val paymentParameters: PaymentParams? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
                LorvaLioFragmentArgs {
            // The class loader is set before any read so the Bundle can resolve PaymentParams
            // classes when unparcelling.
            bundle.classLoader = LorvaLioFragmentArgs::class.java.classLoader
            var __paymentParameters: PaymentParams? = null
            // A missing key and a key stored as null both yield null. A stored value of another
            // type fails the cast with ClassCastException.
            if (bundle.containsKey("paymentParameters")) {
                if
                        (Parcelable::class.java.isAssignableFrom(PaymentParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentParams::class.java)
                ) {
                    __paymentParameters =
                        bundle.get("paymentParameters") as PaymentParams?
                } else {
                    throw UnsupportedOperationException(
                        PaymentParams::
                        class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            return LorvaLioFragmentArgs(__paymentParameters)
        }
    }
}

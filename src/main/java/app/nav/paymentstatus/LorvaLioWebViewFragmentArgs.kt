/*
 * Rebuilds the web view screen's arguments from a Bundle, checking each key in turn. provider and
 * amount must be present and non-null, while loanGuid must be present but may be null. Any failed
 * check throws IllegalArgumentException before an object is built.
 */
package app.nav.paymentstatus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.math.BigDecimal

data class LorvaLioWebViewFragmentArgs(
    val provider: String,
    val amount: BigDecimal,
    val loanGuid: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
                LorvaLioWebViewFragmentArgs {
            // The class loader is set first so Serializable values such as amount deserialize with
            // this class's loader.
            bundle.classLoader = LorvaLioWebViewFragmentArgs::class.java.classLoader
            val __provider: String?
            if (bundle.containsKey("provider")) {
                __provider = bundle.getString("provider")
                if (__provider == null) {
                    throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a " +
                            "null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"provider\" is missing and " +
                            "does not have an android:defaultValue"
                )
            }
            // BigDecimal is Serializable, so the type check passes and the value is cast straight
            // from Bundle.get. A value of another type under this key throws ClassCastException.
            val __amount: BigDecimal?
            if (bundle.containsKey("amount")) {
                if
                        (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                    Serializable::class.java.isAssignableFrom(BigDecimal::class.java)
                ) {
                    __amount =
                        bundle.get("amount") as BigDecimal?
                } else {
                    throw UnsupportedOperationException(
                        BigDecimal::
                        class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key holding null is rejected just like a missing key, though with a different
                // message.
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a " +
                            "null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"amount\" is missing and " +
                            "does not have an android:defaultValue"
                )
            }
            // Only the key's presence is required, not a value.
            // ActionLorvaLioFragmentToLorvaLioWebViewFragment always writes this key, so a null
            // loanGuid round-trips as null.
            if (bundle.containsKey("loanGuid")) {
                val __loanGuid : String?
                __loanGuid = bundle.getString("loanGuid")
                return LorvaLioWebViewFragmentArgs(__provider, __amount, __loanGuid)
            } else {
                throw IllegalArgumentException(
                    "Required argument \"loanGuid\" is missing and " +
                            "does not have an android:defaultValue"
                )
            }
        }
    }
}

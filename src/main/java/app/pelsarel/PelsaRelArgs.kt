/*
 * Navigation arguments for the PelsaRel screen, rebuilt from a Bundle by fromBundle: traderId is
 * required and non-null, isFromDeeplink is optional and defaults to false. Equality and hashing
 * use both fields.
 */
package app.pelsarel

import android.os.Bundle
import androidx.navigation.NavArgs

class PelsaRelArgs(
    val traderId: String,
    val isFromDeeplink: Boolean
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime class match, so subclass instances never compare equal.
        if (other?.javaClass != javaClass) return false

        other as PelsaRelArgs

        if (traderId != other.traderId) return false
        if (isFromDeeplink != other.isFromDeeplink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = traderId.hashCode()
        // Hashes the same two fields that equals compares, so equal args always produce equal hash
        // codes.
        result = 31 * result + isFromDeeplink.hashCode()
        return result
    }

    override fun toString(): String {
        return "PelsaRelFragmentArgs(traderId=$traderId, isFromDeeplink=$isFromDeeplink)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelsaRelArgs {
            // Sets the class loader before any read so the bundle can unparcel its contents with
            // this class's loader.
            bundle.setClassLoader(PelsaRelArgs::class.java.classLoader)
            val __traderId : String?
            if (bundle.containsKey("traderId")) {
                __traderId = bundle.getString("traderId")
                if (__traderId == null) {
                    throw IllegalArgumentException("Argument \"traderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"traderId\" is missing and does not have an android:defaultValue")
            }
            val __isFromDeeplink : Boolean
            // An absent key falls back to false; for example a bundle holding only traderId "42"
            // yields PelsaRelArgs("42", false).
            if (bundle.containsKey("isFromDeeplink")) {
                __isFromDeeplink = bundle.getBoolean("isFromDeeplink")
            } else {
                __isFromDeeplink = false
            }
            return PelsaRelArgs(__traderId, __isFromDeeplink)
        }
    }
}

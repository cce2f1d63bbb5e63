/*
 * Holds the enableEnterPhone flag for a fragment and rebuilds it from a Bundle. A missing key
 * gives false, the same default the constructor uses.
 */
package app.navigation5

import android.os.Bundle
import androidx.navigation.NavArgs

class MyPayPhoneFragmentArgs(
    val enableEnterPhone: Boolean = false
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyPayPhoneFragmentArgs) {
            return false
        }
        if (this.enableEnterPhone != other.enableEnterPhone) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false; since
        // result starts at 0, the hash is exactly 1231 or 1237.
        result = 31 * result + (if (enableEnterPhone) 1231 else 1237)
        return result
    }

    override fun toString(): String {
        return "MyPayPhoneFragmentArgs(" +
            "enableEnterPhone=$enableEnterPhone)"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPayPhoneFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = MyPayPhoneFragmentArgs::class.java.classLoader
            // An absent key falls back to false explicitly rather than depending on the read.
            val enableEnterPhone = if (bundle.containsKey("enableEnterPhone")) {
                bundle.getBoolean("enableEnterPhone")
            } else {
                false
            }
            return MyPayPhoneFragmentArgs(enableEnterPhone)
        }
    }
}

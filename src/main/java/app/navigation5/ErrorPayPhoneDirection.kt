/*
 * Navigation action that carries one error string under the "error" key. Equality and hash depend
 * only on error, so two directions with the same text are equal.
 */
package app.navigation5

import android.os.Bundle
import androidx.navigation.NavDirections

class ErrorPayPhoneDirection(
    val error: String
) : NavDirections {
    override val actionId: Int
        get() = 2131361877

    override val arguments: Bundle
        get():Bundle {
            // A new Bundle is built each time arguments is read.
            val result = Bundle()
            result.putString("error", error)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as ErrorPayPhoneDirection

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        // The text names the navigation action, not this class.
        return "ActionMyPayPhoneFragmentToErrorPayPhoneFragment(error=$error)"
    }
}

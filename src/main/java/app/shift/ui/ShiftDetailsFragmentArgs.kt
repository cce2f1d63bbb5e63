/*
 * Carries the shift id given to the shift-details screen and rebuilds it from a Bundle.
 */
package app.shift.ui

import android.os.Bundle
import app.payment.web.NavArgsChecker
import androidx.navigation.NavArgs

data class ShiftDetailsFragmentArgs(
    val shiftId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShiftDetailsFragmentArgs {
            bundle.let { 
                // A missing argument and a null value fail with separate IllegalArgumentException
                // messages.
                if (!NavArgsChecker.containsArgument(it, "bundle", ShiftDetailsFragmentArgs::class.java, "shiftId")) {
                    throw IllegalArgumentException("Required argument \"shiftId\" is missing and does not have an android:defaultValue")
                }
                // getString returns null for a stored null, and that case is rejected here as
                // well.
                return ShiftDetailsFragmentArgs(
                    it.getString("shiftId") ?: throw IllegalArgumentException("Argument \"shiftId\" is marked as non-null but was passed a null value.")
                )
            }
        }
    }
}

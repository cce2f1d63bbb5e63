/*
 * Holds the report id passed to the confirm dialog and rebuilds it from a navigation argument
 * Bundle, in which the "reportId" key is required.
 */
package app.creditrating.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreditRatingConfirmDialogArgs(

    val reportId: Int

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditRatingConfirmDialogArgs {
            bundle.classLoader = CreditRatingConfirmDialogArgs::class.java.classLoader
            val __reportId : Int
            // A missing key throws instead of defaulting, because getInt would otherwise quietly
            // return 0.
            if (bundle.containsKey("reportId")) {
                __reportId = bundle.getInt("reportId")
            } else {
                throw IllegalArgumentException("Required argument \"reportId\" is missing and does not have an android:defaultValue")
            }
            return CreditRatingConfirmDialogArgs(__reportId)
        }
    }
}

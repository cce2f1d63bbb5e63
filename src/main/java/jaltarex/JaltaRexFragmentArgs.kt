package jaltarex

import android.os.Bundle
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker

/**
 * A flatten listOf arguments to be passed to B2P web payment page.
 */
data class JaltaRexFragmentArgs(
    val amount: String = "",
    val peldeBexInsurance: Boolean = false,
    val peldeRix: Boolean = false,
    val isFromStretch: Boolean = false,
) : NavArgs {
    companion object {

        /**
         * @param bundle The args bundle to parse
         * @return The [JaltaRexFragmentArgs] instance whose values reflects values of the bundle.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): JaltaRexFragmentArgs {

            // A missing amount defaults to "", but a key present with a null value is rejected.
            val amount: String = if (NavArgsChecker.containsArgument(bundle, "bundle", JaltaRexFragmentArgs::class.java, "amount"))
                bundle.getString("amount") ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
            else ""

            // Absent boolean keys read as false, matching the constructor defaults.
            val peldeBexInsurance: Boolean = bundle.containsKey("peldeBexInsurance") && bundle.getBoolean("peldeBexInsurance")
            val peldeRix: Boolean = bundle.containsKey("peldeRix") && bundle.getBoolean("peldeRix")
            val isFromStretch: Boolean = bundle.containsKey("isFromStretch") && bundle.getBoolean("isFromStretch")
            return JaltaRexFragmentArgs(amount, peldeBexInsurance, peldeRix, isFromStretch)
        }
    }
}

/*
 * Carries the same four navigation arguments as the B2p variant, for the web payment fragment.
 * fromBundle fills each one from the Bundle when its key is present and from the constructor
 * default when it is not.
 */
package app.payment.web

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebPaymentFragmentArgs(
  val amount: String = "",
  val peldeRix: Boolean = false,
  val isFromStretch: Boolean = false,
  val peldeBexInsurance: Boolean = false
) : NavArgs {
  override fun toString(): String {
    return "WebPaymentFragmentArgs(" +
        "amount=$amount, " +
        "peldeRix=$peldeRix, " +
        "isFromStretch=$isFromStretch, " +
        "peldeBexInsurance=$peldeBexInsurance)"
  }

  companion object {
    @JvmStatic
    @Suppress("NAME_SHADOWING")
    fun fromBundle(bundle: Bundle): WebPaymentFragmentArgs {
      val amount: String
      if (NavArgsChecker.containsArgument(bundle, "bundle", WebPaymentFragmentArgs::class.java, "amount")) {
        // Unlike the booleans, an amount key that is present with a null value is rejected with
        // IllegalArgumentException instead of becoming an empty string.
        amount = bundle.getString("amount") ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
      } else {
        amount = ""
      }
      val peldeRix : Boolean
      // A missing boolean key gives false, the same as the default, so afterwards an absent key
      // and an explicit false cannot be told apart.
      if (bundle.containsKey("peldeRix")) {
        peldeRix = bundle.getBoolean("peldeRix")
      } else {
        peldeRix = false
      }
      val isFromStretch : Boolean
      if (bundle.containsKey("isFromStretch")) {
        isFromStretch = bundle.getBoolean("isFromStretch")
      } else {
        isFromStretch = false
      }
      val peldeBexInsurance : Boolean
      if (bundle.containsKey("peldeBexInsurance")) {
        peldeBexInsurance = bundle.getBoolean("peldeBexInsurance")
      } else {
        peldeBexInsurance = false
      }
      return WebPaymentFragmentArgs(amount, peldeRix, isFromStretch, peldeBexInsurance)
    }
  }
}

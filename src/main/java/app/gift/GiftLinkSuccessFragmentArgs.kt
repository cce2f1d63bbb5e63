/*
 * Typed navigation arguments for the gift-link success screen. They are read back from the Bundle
 * that ActionGiftFragmentToGiftLinkSuccessFragment writes under the same "giftLink" key.
 */
package app.gift

import android.os.Bundle
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker

data class GiftLinkSuccessFragmentArgs(
    val giftLink: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftLinkSuccessFragmentArgs {
            // Two failures both throw IllegalArgumentException: NavArgsChecker reports the key as
            // absent, or the key is present but holds null.
            if (NavArgsChecker.containsArgument(bundle, "bundle", GiftLinkSuccessFragmentArgs::class.java, "giftLink"))
                return GiftLinkSuccessFragmentArgs(bundle.getString("giftLink")
                        ?: throw IllegalArgumentException(
                                "Argument \"giftLink\" is marked as non-null but was passed "
                                        + "a null value."))
            else throw IllegalArgumentException(
                    "Required argument \"giftLink\" is missing and does "
                            + "not have an android:defaultValue")
        }
    }
}

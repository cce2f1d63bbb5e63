/*
 * Rebuilds the bottom sheet's navigation argument from a Bundle, requiring a non-null PromotionUi
 * under the key "promotionUi".
 */
package app.promo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.briverio.core.presentation.PromotionUi

data class PromoTraderInfoBottomSheetFragmentArgs(val promotionUi: PromotionUi) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoTraderInfoBottomSheetFragmentArgs {
            // The class loader is set before reading so a Parcelable or Serializable PromotionUi
            // can be unmarshalled with the app's own classes.
            bundle.setClassLoader(PromoTraderInfoBottomSheetFragmentArgs::class.java.classLoader)
            return PromoTraderInfoBottomSheetFragmentArgs(
                if (bundle.containsKey("promotionUi")) {
                    // Checks run in this order: a missing key throws IllegalArgumentException, a
                    // type that is neither Parcelable nor Serializable throws
                    // UnsupportedOperationException, and a null value throws
                    // IllegalArgumentException.
                    if (Parcelable::class.java.isAssignableFrom(PromotionUi::class.java) || Serializable::class.java.isAssignableFrom(PromotionUi::class.java)) bundle.get("promotionUi") as PromotionUi?
                        ?: throw IllegalArgumentException("Argument \"promotionUi\" is marked as non-null but was passed a null value.")
                    else throw UnsupportedOperationException(PromotionUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else throw IllegalArgumentException("Required argument \"promotionUi\" is missing and does not have an android:defaultValue")
            )
        }
    }
}

/*
 * Rebuilds the promo bottom sheet's required promotionUi argument from a Bundle. If no value can
 * be returned, it throws instead. Three cases raise an exception: a missing key, a type that is
 * neither Parcelable nor Serializable, and a null value.
 */
package app.dashboard3

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.briverio.core.presentation.PromotionUi

data class PromoInfoBottomSheetFragmentArgs(
    val promotionUi: PromotionUi
) : NavArgs
{
    @SuppressLint("ParcelClassLoader")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoInfoBottomSheetFragmentArgs {
            bundle.classLoader = PromoInfoBottomSheetFragmentArgs::class.java.classLoader
            val promotionUi : PromotionUi?
            if (bundle.containsKey("promotionUi")) {
                // The check inspects the PromotionUi class, not the stored value, so its outcome
                // is the same on every call.
                if (Parcelable::class.java.isAssignableFrom(PromotionUi::class.java) ||
                        Serializable::class.java.isAssignableFrom(PromotionUi::class.java)) {
                    // A null stored value passes this cast and is rejected by the null check that
                    // follows.
                    promotionUi = bundle.get("promotionUi") as PromotionUi?
                } else {
                    throw UnsupportedOperationException(PromotionUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (promotionUi == null) {
                    throw IllegalArgumentException("Argument \"promotionUi\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so an absent key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"promotionUi\" is missing and does not have an android:defaultValue")
            }
            return PromoInfoBottomSheetFragmentArgs(promotionUi)
        }
    }
}

/*
 * Navigation direction to the promotion info bottom sheet, carrying one PromotionUi value that
 * alone decides equality and hash.
 */
package app.trader.nav

import android.os.Bundle
import android.os.Parcelable
import ru.briverio.core.presentation.PromotionUi
import androidx.navigation.NavDirections
import ru.briverio.shops.R
import java.io.Serializable

class ActionTradersToPromoInfoSheet(

    val promotionUi: PromotionUi

) : NavDirections {

    override val actionId get() = R.id.action_traders_fragment_to_promo_trader_info_bottom_sheet_fragment

    /**
     * Each read builds a fresh Bundle holding the value under the key promotionUi.
     */
    @Suppress("UNCHECKED_CAST") override val arguments: Bundle get() {

        val result = Bundle()

        // The branch is chosen from PromotionUi's declared type rather than from the instance:
        // Parcelable first, then Serializable. A type that is neither throws
        // UnsupportedOperationException, so the failure appears when arguments is read, not on
        // construction.
        if (Parcelable::class.java.isAssignableFrom(PromotionUi::class.java)) {

            result.putParcelable("promotionUi", promotionUi as Parcelable)

        } else if (Serializable::class.java.isAssignableFrom(PromotionUi::class.java)) {

            result.putSerializable("promotionUi", promotionUi as Serializable)

        } else {

            throw UnsupportedOperationException(PromotionUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

        }

        return result

    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other == null || this::class != other::class) return false

        other as ActionTradersToPromoInfoSheet

        if (promotionUi != other.promotionUi) return false

        return true

    }

    override fun hashCode(): Int {

        return promotionUi.hashCode()

    }

    override fun toString(): String {

        return "ActionTradersFragmentToPromoTraderInfoBottomSheetFragment(promotionUi=$promotionUi)"

    }
}

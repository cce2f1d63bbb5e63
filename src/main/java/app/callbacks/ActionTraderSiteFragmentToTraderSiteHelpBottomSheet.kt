/*
 * Builds the navigation action from the trader site page to its help bottom sheet, carrying a shop
 * name and a sale channel; arguments packs both into a new Bundle on every read.
 */
package app.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.shops.R

public data class ActionTraderSiteFragmentToTraderSiteHelpBottomSheet(
  public val shopName: String,
  public val saleChannel: SaleChannel
) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_traderSiteFragment_to_traderSiteHelpBottomSheet

  public override val arguments: Bundle
    get() {
      val result : Bundle = Bundle()
      // The branch is chosen by SaleChannel's class, not by the value. An enum is Serializable, so
      // it takes the second branch, and a type that is neither throws.
      if (Parcelable::class.java.isAssignableFrom(SaleChannel::class.java)) {
        result.putParcelable("saleChannel", saleChannel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SaleChannel::class.java)) {
        result.putSerializable("saleChannel", saleChannel as Serializable)
      } else {
        throw UnsupportedOperationException(SaleChannel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("shopName", this.shopName)
      return result
    }

  public override fun hashCode(): Int = saleChannel.hashCode() * 31 + shopName.hashCode()

  public override fun toString(): String =
      "ActionTraderSiteFragmentToTraderSiteHelpBottomSheet(saleChannel=" + saleChannel + ", shopName=" + shopName + ")"
}

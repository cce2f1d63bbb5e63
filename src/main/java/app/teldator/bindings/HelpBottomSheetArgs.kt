/*
 * Navigation arguments for a help bottom sheet, carrying a shop name and a sale channel.
 * fromBundle rebuilds them from a Bundle and rejects missing or null values with exceptions.
 */
package app.teldator.bindings

import android.os.Bundle
import android.os.Parcelable
import app.payment.web.NavArgsChecker
import java.io.Serializable
import androidx.navigation.NavArgs
import ru.briverio.core.entity.trader.SaleChannel

data class HelpBottomSheetArgs(
    val shopName: String,
    val saleChannel: SaleChannel,
) : NavArgs {

    override fun hashCode(): Int {
        // Both fields feed the hash, so two args that are equal under data-class equality also
        // hash alike.
        return shopName.hashCode() + saleChannel.hashCode() * 31
    }

    override fun toString(): String {
        return "TraderWebSiteHelpBottomSheetArgs(saleChannel=" + this.saleChannel + ", shopName=" + this.shopName + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpBottomSheetArgs {
            // saleChannel is validated first, so a bundle missing both arguments reports
            // saleChannel.
            if (!NavArgsChecker.containsArgument(bundle, "bundle", HelpBottomSheetArgs::class.java, "saleChannel")) {
                throw IllegalArgumentException("Required argument \"saleChannel\" is missing and does not have an android:defaultValue")
            }
            // SaleChannel must be Parcelable or Serializable to be read with Bundle.get; otherwise
            // every call throws UnsupportedOperationException, whatever the bundle holds.
            val isParcelable = Parcelable::class.java.isAssignableFrom(SaleChannel::class.java)
            val saleChannel = if (isParcelable || Serializable::class.java.isAssignableFrom(SaleChannel::class.java)) {
                bundle.get("saleChannel") as SaleChannel?
                    ?: throw IllegalArgumentException("Argument \"saleChannel\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(SaleChannel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but mapped to null passes this check and is rejected on the
            // next line.
            if (!bundle.containsKey("shopName")) {
                throw IllegalArgumentException("Required argument \"shopName\" is missing and does not have an android:defaultValue")
            }
            val shopName = bundle.getString("shopName")
                ?: throw IllegalArgumentException("Argument \"shopName\" is marked as non-null but was passed a null value.")
            return HelpBottomSheetArgs(shopName, saleChannel)
        }
    }
}

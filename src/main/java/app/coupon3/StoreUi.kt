/*
 * Wraps one store as a map cluster item. Position, title and snippet are taken straight from its
 * coordinates, name and address.
 */
package app.coupon3

import com.google.maps.android.clustering.ClusterItem
import android.net.Uri
import com.google.android.gms.maps.model.LatLng

data class StoreUI(
    val id: Int,
    val name: String,
    val address: String,
    val lat: Double,
    val lon: Double,
    val traderId: String,
    val discount: Boolean?,
    val traderIcon: Uri?,
    val traderBackground: Uri?
) : ClusterItem {
    /**
     * A new LatLng is built from lat and lon on each call.
     */
    override fun getPosition(): LatLng {
        return LatLng(lat, lon)
    }

    override fun getTitle(): String = name

    override fun getSnippet(): String = address

    /**
     * Returns null, so this item sets no z-index of its own.
     */
    override fun getZIndex(): Float? = null

    /**
     * Two stores are equal when both are StoreUI with the same id. Every other property is ignored
     * here.
     */
    override fun equals(other: Any?): Boolean {
        if (other is StoreUI && this.id == other.id) {
            return true
        }
        return false
    }

    /**
     * Folds every property into the hash with the multiply-by-31 scheme, starting from id. Each
     * null nullable property adds 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        result = 31 * result + traderId.hashCode()
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (traderIcon?.hashCode() ?: 0)
        result = 31 * result + (traderBackground?.hashCode() ?: 0)
        return result
    }
}

package app.store

import android.net.Uri

/**
 * A trader's store with its address and coordinates.
 */
class StoreDomain(
    val cityId: Int,
    val storeId: Int,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val traderId: String,
    val discount: Boolean?,
    val traderIcon: Uri?,
    val traderBackground: Uri?
) {
    // Stores are the same when their ids match.
    override fun equals(other: Any?): Boolean {
        // Only storeId counts, so two stores with different names or coordinates are still equal.
        return (other is StoreDomain) && (storeId == other.storeId)
    }

    /**
     * Agrees with equals, because equal stores share a storeId and therefore the same hash.
     */
    override fun hashCode(): Int = storeId

    override fun toString(): String {
        return "StoreDomain(cityId=$cityId, id=$storeId, name=$name, address=$address, " +
                "lat=$latitude, lon=$longitude, traderId=$traderId, discount=$discount, traderIcon=$traderIcon, traderBackground=$traderBackground)"
    }
}

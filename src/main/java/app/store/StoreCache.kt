/*
 * Process-wide mutable city id and store list, both null until assigned.
 */
package app.store

object StoreCache {

    @JvmField
    var cachedCityId: Int? = null

    @JvmField
    var cachedStores: List<Int>? = null
}

/*
 * Marks which city in a list is closest to the last stored device location, falling back to the
 * user's city when no usable location is stored. Coordinates are read as strings from the
 * preference keys lastLatitude and lastLongitude. The city flagged by a computation or by the
 * fallback is kept in cachedCity, and later calls match it by id instead of recomputing until
 * clear() resets it. The returned list keeps the input order, and flagged entries are copies made
 * with copyWithNearest.
 */
package app.preferences

import android.content.SharedPreferences
import app.logging.Logger
import ru.briverio.core.entity.city.City
import ru.briverio.core.entity.city.City.Companion.copyWithNearest
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

interface NearestCityFinder {

    fun findNearest(cities: List<City>, userCity: City?): List<City>

    fun clear()

    class CachedNearestCityFinder(val preferences: SharedPreferences) : NearestCityFinder {

        // A non-null value switches findNearest to matching by id; the fallback sets it too, so a
        // later call that does have a location still reuses this city.
        var cachedCity: City? = null

        override fun findNearest(cities: List<City>, userCity: City?): List<City> {
            // An empty list is returned as is, and the cache is left untouched.
            if (cities.isEmpty()) return cities

            val lastLatitude = preferences.getString("lastLatitude", "")
            val lastLongitude = preferences.getString("lastLongitude", "")
            Logger.instance.tag("LocationHelper")
            Logger.instance log "last latitude: $lastLatitude "
            Logger.instance.tag("LocationHelper")
            Logger.instance log "last longitude: $lastLongitude "

            // Both strings must be non-null and non-empty; if either is missing, the call goes to
            // the fallback.
            val isLocationGranted = !lastLatitude.isNullOrEmpty() && !lastLongitude.isNullOrEmpty()

            if (isLocationGranted) {
                // A stored value that does not parse as a Double ends the call through the
                // fallback instead of throwing.
                val latitude = try {
                    lastLatitude!!.toDouble()
                } catch (e: Exception) {
                    return fallbackToUserCity(cities, userCity)
                }
                val longitude = try {
                    lastLongitude!!.toDouble()
                } catch (e: Exception) {
                    return fallbackToUserCity(cities, userCity)
                }

                return if (cachedCity == null) {
                    // otherwise use location to find nearest city and mark it as `nearest`
                    val nLatitude = latitude
                    val nLongitude = longitude
                    // Each branch yields the absolute difference, so distance is Euclidean in raw
                    // degrees; for location (55, 37) and city (59, 30), the differences are 4 and
                    // 7, giving sqrt(65) ≈ 8.06.
                    val someCitiesWithDistance = cities.map {
                        val diffLat = if (it.lat < 0.0 && nLatitude < 0) {
                            abs(it.lat - nLatitude)
                        } else if (it.lat > 0 && nLatitude > 0) {
                            abs(it.lat - nLatitude)
                        } else if (it.lat > 0 && nLatitude < 0) {
                            abs(nLatitude - it.lat)
                        } else {
                            abs(it.lat - nLatitude)
                        }
                        val diffLon = if (it.lon < 0.0 && nLongitude < 0) {
                            abs(it.lon - nLongitude)
                        } else if (it.lon > 0 && nLongitude > 0) {
                            abs(it.lon - nLongitude)
                        } else if (it.lon > 0 && nLongitude < 0) {
                            abs(nLongitude - it.lon)
                        } else {
                            abs(it.lon - nLongitude)
                        }
                        it to sqrt(diffLat.pow(2) + diffLon.pow(2))
                    }

                    // minByOrNull keeps the first pair with the smallest distance, so on a tie the
                    // earlier city wins.
                    val firstNearest = someCitiesWithDistance.minByOrNull { it.second }?.first

                    // Matching uses equals, so any city equal to firstNearest is flagged and
                    // stored in cachedCity; all other cities are returned unchanged rather than
                    // reset to false.
                    someCitiesWithDistance.mapNotNull { (city) ->
                        if (city == firstNearest) {
                            cachedCity = city.copyWithNearest(true)
                            city.copyWithNearest(true)
                        } else {
                            city
                        }
                    }.also { result ->
                        Logger.instance.tag("LocationHelper")
                        Logger.instance log "expected city ${result.find { it.isNearest }}"
                    }
                } else {
                    Logger.instance.tag("LocationHelper")
                    Logger.instance log "current location is cached, use cached city for search"
                    // The city with the cached id is flagged true and every other city is copied
                    // with false, which clears stale flags; if no id matches, no city is flagged.
                    cities.map {
                        if (cachedCity != null && it.id == cachedCity?.id) {
                            it.copyWithNearest(true)
                        } else {
                            it.copyWithNearest(false)
                        }
                    }
                }
            } else {
                return fallbackToUserCity(cities, userCity)
            }
        }

        // After this, the next call with a stored location recomputes distances.
        override fun clear() {
            cachedCity = null
        }

        // Caches userCity even when it is not in the list and flags only cities with the same id;
        // a null userCity returns the list unchanged and leaves the cache as it was.
        fun fallbackToUserCity(cities: List<City>, userCity: City?): List<City> {
            return if (userCity != null) {
                Logger.instance.tag("LocationHelper")
                Logger.instance log "location not granted use current userCity "
                cachedCity = userCity.copyWithNearest(true)
                cities.map {
                    if (it.id == userCity.id) {
                        it.copyWithNearest(true)
                    } else {
                        it
                    }
                }
            } else {
                cities
            }
        }
    }
}

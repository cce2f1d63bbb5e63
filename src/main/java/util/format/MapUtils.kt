/*
 * Attaches a default-value lambda to a map. A PermissionChecker map is unwrapped to its delegate
 * first, repeatedly, and then wrapped in a MapWithDefaultImpl.
 */
package util.format

import app.login.registration.RegistrationMultiLambda

object MapUtils {

    @JvmStatic
    fun <K, V> withDefault(map: Map<K, V>, defaultValue: RegistrationMultiLambda<K, V>): Map<K, V> {
        if (map is PermissionChecker) {
            return withDefault(map.delegate, defaultValue)
        }
        return MapWithDefaultImpl(map, defaultValue)
    }
}

/*
 * Holds screens keyed by string. The LinkedHashMap keeps them in the order they were first put in.
 */
package navigation

import java.util.LinkedHashMap

class ScreenRegistry {

    val registry = LinkedHashMap<String, Screen>()
}

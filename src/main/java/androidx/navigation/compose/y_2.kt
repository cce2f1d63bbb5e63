/*
 * Supplies a back-stack entry's id as that entry's key, typed as Any.
 */
package androidx.navigation.compose

import androidx.navigation.NavBackStackEntry

object y_2 : (NavBackStackEntry) -> Any {
    override fun invoke(entry: NavBackStackEntry): Any = entry.id
}

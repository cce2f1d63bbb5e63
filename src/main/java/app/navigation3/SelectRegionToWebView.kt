/*
 * Navigation directions to a fixed action that pass a reload flag, false by default.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections

data class SelectRegionToWebView(
    private val reload: Boolean = false,
) : NavDirections {

    override val actionId: Int
        get() = 2131364134

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each access.
            return Bundle().apply {
                putBoolean("reload", reload)
            }
        }
}

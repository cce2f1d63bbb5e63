/*
 * Defines the navigation action that opens the error screen, packing a title, an optional error
 * message, a body message and button text into a Bundle under fixed keys.
 */
package app.qr.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionQrToErrorFragment(
    val title: String,
    val errorMessage: String = "",
    val message: String,
    val button: String
) : NavDirections {

    override val actionId: Int
        get() = 2131362052

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("errorMessage", this.errorMessage)
            result.putString("message", this.message)
            result.putString("button", this.button)
            return result
        }
}

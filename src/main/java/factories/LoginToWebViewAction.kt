/*
 * Directions for the login-to-web-view action, carrying a reload flag that defaults to true.
 */
package factories

import android.os.Bundle
import ru.briverio.login.R
import androidx.navigation.NavDirections as H_2

data class LoginToWebView(private val reload: Boolean = true) : H_2 {

    override val actionId: Int = R.id.action_login_to_web_view

    fun navigationActionId(): Int = actionId

    /**
     * Rebuilt on every read, and always holds the reload key.
     */
    override val arguments: Bundle get() = Bundle().also {
        it.putBoolean("reload", reload)
    }
}

package factories

import android.os.Bundle
import ru.briverio.login.R
import androidx.navigation.NavDirections as H_2

data class LoginToWebView(private val reload: Boolean = true) : H_2 {

    private val actionId: Int = R.id.action_login_to_web_view

    override fun a(): Int = actionId

    /**
     * Without an argument reload is true, and that value is stored.
     */
    override fun b(): Bundle = Bundle().also {
        it.putBoolean("reload", reload)
    }
}

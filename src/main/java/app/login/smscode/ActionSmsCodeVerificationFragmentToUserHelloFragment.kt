/*
 * Navigation action from the SMS code screen to the user hello screen. Each read of arguments
 * builds a fresh Bundle that carries isFromDemo under the key "isFromDemo".
 */
package app.login.smscode

import android.os.Bundle
import ru.briverio.lorvarix.R
import androidx.navigation.NavDirections

data class ActionSmsCodeVerificationFragmentToUserHelloFragment(
    val isFromDemo: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.action_smsCodeVerificationFragment_to_userHelloFragment

    override val arguments: Bundle
        get() =
            Bundle().apply {
                putBoolean("isFromDemo", this@ActionSmsCodeVerificationFragmentToUserHelloFragment.isFromDemo)
            }
}

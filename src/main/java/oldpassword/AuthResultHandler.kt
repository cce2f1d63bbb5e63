package oldpassword

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.navigation.NavigationCommand
import ru.briverio.lorvarix.R

/**
 * The old password was accepted: the client goes on to set a PIN code in its place
 * (rush_login_graph, which takes the old password as its argument).
 */
internal class AuthResultHandler(
    private val viewModel: SignInOldPasswordViewModel,
) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        viewModel.navigator.navigate(NavigationCommand.To(object : NavDirections {
            override val actionId: Int = R.id.action_oldPasswordFragmentDest_to_rush_login_graph
            override val arguments = bundleOf("oldPassword" to viewModel.password)
        }))
    }
}

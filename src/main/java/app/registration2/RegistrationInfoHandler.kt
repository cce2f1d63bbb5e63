/*
 * Reads a RegistrationInfoNetwork result and passes its info phone to phoneState.
 */
package app.registration2

import ru.briverio.login.data.entity.RegistrationInfoNetwork

internal class RegistrationInfoHandler(
    private val viewModel: RegistrationErrorViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val network = p1 as RegistrationInfoNetwork
        // Throws NullPointerException when children is null.
        viewModel.phoneState.j(network.children!!.info.phone)
    }
}

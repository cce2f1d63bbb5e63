/*
 * Acts as a callback with two modes chosen by type. Type 0 opens the string argument as a URI in a
 * custom tab from the PIN fragment's activity and returns Unit, and any other type forwards the
 * Long argument to the stored function and returns its result.
 */
package app.login.registration

import android.net.Uri
import ru.briverio.core.utils.openCustomTab
import ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeFragment

internal class RegistrationSwitchAction(
    private val type: kotlin.Int,
    private val target: Any
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when(type) {
        0 -> {
            val fragment = target as RegistrationCreatePinCodeFragment
            val link = p1 as String
            fragment.requireActivity().openCustomTab(Uri.parse(link))
            Unit
        }
        else -> {
            val deps = target as (Long) -> Any?
            deps(p1 as Long)
        }
    }
}

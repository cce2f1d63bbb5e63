/*
 * Runs one of two actions by kind. Kind 0 treats target as the launcher that QrPermissionScreen
 * gets for the g.b_2 pick contract and launches it with a request whose a field is g.b_2.c_2, and
 * any other kind pads the home details payment list.
 */
package app.qr.ui

import d.k_2
import home.HomeDetailsFragment
import ru.briverio.core.utils.applyWindowInsetPadding

class MediaRecyclerAction(
    private val kind: Int,
    private val target: Any,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val launcher: k_2 = target as k_2
                val mediaType = g.b_2.c_2
                val request = f.l_2()
                request.a = mediaType
                launcher.a(request)
                return
            }
            else -> (target as HomeDetailsFragment).binding.homeDetailsPaymentRecyclerView.applyWindowInsetPadding(2)
        }
    }
}

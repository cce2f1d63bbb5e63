/*
 * Runs one of two view setups chosen by kind. Kind 0 returns enableEdgeToEdge's result for the
 * View target. Any other kind applies window inset margins to the B2P verifying fragment's root
 * and returns Unit.
 */
package app.ui.screens

import android.view.View
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingFragment
import ru.briverio.core.utils.applyWindowInsetMargins

class ViewActionInvoker(
    private val kind: Int,
    private val target: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return enableEdgeToEdge(target as View)
            }
            else -> {
                val fragment = target as B2pVerifyingFragment
                fragment.binding.root.applyWindowInsetMargins(519)
                return Unit
            }
        }
    }
}

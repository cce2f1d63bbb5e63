package app.insets

import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.recovery.passport.SuccessPassportRecoveryFragment

/**
 * Insets setups merged in one class, chosen by kind; target must be the type its kind casts to.
 * Kind 1, the one a file constructs, pads the passport recovery success screen's root (inset side 2).
 */
class EdgeToEdgeCallback(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as SuccessPassportRecoveryFragment).binding.root.applyWindowInsetPadding(2)
        }
    }
}

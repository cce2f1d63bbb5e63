package valmetro.navigation

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeFragment
import ru.briverio.service.limit.presentation.ValmeTroErrorFragment

// Lazy body shared by two fragments; caseIndex selects which fragment it serves.
internal class LazyInitializer(
    private val owner: BaseNavigationFragment,
    private val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (caseIndex) {
            // Index 0 expects an ValmeTroErrorFragment owner and any other index expects
            // RegistrationCreatePinCodeFragment; a mismatched owner throws ClassCastException.
            0 -> {
                val f = owner as ValmeTroErrorFragment
                ViewModelProvider(f, f.viewModelFactory).get(ValmeTroErrorViewModel::class.java)
            }

            else -> {
                val f = owner as RegistrationCreatePinCodeFragment
                f.binding.root.applyWindowInsetMargins(519)
                // This branch only applies insets, so it yields Unit.
                Unit
            }
        }
}

package app.ui.lambdas

import Ui.BaseEmailConfirmationFragment
import Ui.BaseEmailConfirmationPresenter
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.chat.presentation.InAppWebViewActivity
import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinFragment

/**
 * Kind 0 and every kind other than 1 pad the app bar with mode 1 and the root with mode 2. Kind 1
 * only asks the presenter to send the code again (resendCode).
 */
class KindedActionFunction0(private val kind: Int, private val target: Any) : Function0<Unit> {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> {
                (target as InAppWebViewActivity).binding.appBar.applyWindowInsetPadding(1)
                target.binding.root.applyWindowInsetPadding(2)
                Unit
            }
            1 -> {
                ((target as BaseEmailConfirmationFragment).viewModel as BaseEmailConfirmationPresenter).resendCode()
                Unit
            }
            else -> {
                target as CreateVirtualCardSetEPinFragment
                target.binding.appBar.applyWindowInsetPadding(1)
                target.binding.root.applyWindowInsetPadding(2)
                Unit
            }
        }
    }
}

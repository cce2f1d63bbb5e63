package app.ui.lambdas

import Ui.BaseEmailConfirmationFragment
import Ui.BaseEmailConfirmationPresenter
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.chat.presentation.InAppWebViewActivity
import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinFragment

/**
 * Kind 0 and every kind other than 1 pad the app bar with mode 1 and the root with mode 2. Kind 1
 * only forwards to the presenter's handleAction.
 */
class KindedActionFunction0(private val kind: Int, private val target: Any) : Function0<Any> {
    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> {
                applyWindowInsetPadding((target as InAppWebViewActivity).binding.inAppWebViewAppBarLayout, 1)
                applyWindowInsetPadding(target.binding.root, 2)
                Unit
            }
            1 -> {
                ((target as BaseEmailConfirmationFragment).getViewModel() as BaseEmailConfirmationPresenter).handleAction()
                Unit
            }
            else -> {
                target as CreateVirtualCardSetEPinFragment
                applyWindowInsetPadding(target.getBinding().createVirtualCardGetEPinAppBarLayout, 1)
                applyWindowInsetPadding(target.getBinding().root, 2)
                Unit
            }
        }
    }
}

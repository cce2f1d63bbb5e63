/*
 * Makes a no-argument call chosen by kind. Kind 0 sends CloseScreen to the QR view model and
 * returns Unit, and any other kind returns the FAQ fragment's viewModelFactory with no side
 * effect. The Any return type lets both branches share one Function0.
 */
package app.qr.ui

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.qr.presentation.QrFragment
import ru.briverio.qr.presentation.QrViewModel
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardFAQFragment

class QrEventAction(
    private val target: BaseNavigationFragment,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val qrFragment = target as QrFragment
                qrFragment.viewModel.onEvent(QrViewModel.UiEvent.CloseScreen)
                return Unit
            }
            else -> {
                return (target as CreateVirtualCardFAQFragment).viewModelFactory
            }
        }
    }
}

/*
 * Runs one of three fragment-specific UI actions, chosen by the kind given at construction, so one
 * class can serve as a no-argument callback for different screens. QrPermissionScreen uses kind 0
 * as the back handler of the QR screen.
 */
package app.qr.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.paymentspol.presentation.PaymentStatusPolFragment
import ru.briverio.qr.presentation.QrFragment
import ru.briverio.qr.presentation.QrViewModel
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardFAQFragment

class FragmentUiAction(
    private val target: BaseNavigationFragment,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        val action: Int = kind
        val baseFragment: BaseNavigationFragment = target
        // Each branch casts target to the fragment type it expects, so pairing a kind with any
        // other fragment type throws ClassCastException when invoked.
        when (action) {
            0 -> {
                (baseFragment as QrFragment).viewModel.onEvent(QrViewModel.UiEvent.BackPressed)
                return
            }

            1 -> {
                val faqFragment: CreateVirtualCardFAQFragment =
                    baseFragment as CreateVirtualCardFAQFragment
                val appBarLayout: AppBarLayout = faqFragment.binding.createVirtualCardFAQAppBarLayout
                appBarLayout.applyWindowInsetPadding(1)
                val rootLayout: ConstraintLayout = faqFragment.binding.createVirtualCardFaqRoot
                rootLayout.applyWindowInsetPadding(2)
                return
            }

            else -> {
                // Every kind other than 0 and 1, negative values included, lands here and expects
                // a PaymentStatusPolFragment; the status bar stub is made visible before the root
                // padding is applied.
                val statusFragment: PaymentStatusPolFragment =
                    baseFragment as PaymentStatusPolFragment
                val statusBarStub: View = statusFragment.binding.statusBarStub
                statusBarStub.setVisibility(View.VISIBLE)
                val rootLayout: ConstraintLayout = statusFragment.binding.paymentStatusPolRoot
                rootLayout.applyWindowInsetPadding(2)
                return
            }
        }
    }
}

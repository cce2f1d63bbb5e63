/*
 * Applies window-inset padding for two screens. The payment screen's root gets status-bar and
 * navigation-bar insets in two separate calls, while one view on the permission error screen gets
 * a single combined inset mask.
 */
package app.payment.web

import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.effective.payments.presentation.B2pPaymentFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signUpV2.PermissionErrorFragment

/**
 * Отступы внутреннего контейнера
 */
internal class PaymentRootPaddingAction(private val fragment: B2pPaymentFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.root.applyWindowInsetPadding(WindowInsetsCompat.Type.statusBars())
        fragment.binding.root.applyWindowInsetPadding(WindowInsetsCompat.Type.navigationBars())
    }
}

class PermissionErrorPaddingAction(private val fragment: PermissionErrorFragment) : () -> Unit {
    override fun invoke() {
        // requireView throws unless the fragment's view exists, so this must run after the view is
        // created.
        val view: View = fragment.requireView().findViewById(2131362818)
        // status, navigation and caption bars together with system overlays
        view.applyWindowInsetPadding(519)
    }
}

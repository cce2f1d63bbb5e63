/*
 * Supplies a value for a BaseNavigationFragment, chosen by kind. Kinds 0 and 3 build view models
 * through ViewModelProvider with the fragment's own factory, which scopes each instance to that
 * fragment. Kinds 1 and 2 apply window-inset margins or padding to views in the fragment's binding
 * and return Unit. Each kind casts the target to the fragment type it expects, so a mismatch
 * throws ClassCastException.
 */
package app.callbacks

import androidx.lifecycle.ViewModelProvider
import payment.actions.PaymentViewModel
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.faceId.TouchIdFragment
import ru.briverio.paymentsrou.presentation.OnlyWebViewTelvaVexFragment
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreViewModel
import app.lambdas.MoneyTransferConfirmationFragment

class SwitchSupplier0(private val target: BaseNavigationFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val store = target as TraderWebSiteStore
            // ViewModelProvider returns the TraderWebSiteStoreViewModel this store already holds,
            // and uses the factory only when none exists yet.
            ViewModelProvider(store, store.viewModelFactory).get(TraderWebSiteStoreViewModel::class.java)
        }
        1 -> {
            val fragment = target as TouchIdFragment
            val toolbar = fragment.binding.toolbar.root
            toolbar.applyWindowInsetMargins(1)
            val skipTouchIdLogin = fragment.binding.skipTouchIdLoginMaterialTextView
            skipTouchIdLogin.applyWindowInsetMargins(2)
            Unit
        }
        2 -> {
            val fragment = target as MoneyTransferConfirmationFragment
            val root = fragment.binding.root
            root.applyWindowInsetPadding(519)
            Unit
        }
        else -> {
            val fragment = target as OnlyWebViewTelvaVexFragment
            ViewModelProvider(fragment, fragment.viewModelFactory).get(PaymentViewModel::class.java)
        }
    }
}

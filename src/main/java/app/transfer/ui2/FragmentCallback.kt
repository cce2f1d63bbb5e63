/*
 * Wraps a fragment as a no-argument callback whose branch is chosen by kind. The transfer details
 * screen's retry button uses kind 0 to reload its data, and any other kind builds the passport
 * recovery view model from that fragment's factory.
 */
package app.transfer.ui2

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryViewModel

/**
 * Kind 0 reloads the transfer details, any other kind creates the passport recovery view model.
 */
internal class FragmentCallback(
    private val target: BaseNavigationFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // A target of any other type throws ClassCastException here.
                val fragment = target as TransferMoneyDetailsFragment
                val viewModel = fragment.getViewModel()
                // Clearing info before the reload means prepareServiceDetails passes nothing to
                // pendingCardInfo until fresh details arrive.
                viewModel.info = null
                viewModel.refresh(null, viewModel::getServiceDetails)
                return Unit
            }
            else -> {
                // Any kind other than 0 needs a PassportRecoveryFragment target, or this cast
                // throws ClassCastException.
                val fragment = target as PassportRecoveryFragment
                val factory = fragment.viewModelFactory
                return ViewModelProvider(fragment, factory)[PassportRecoveryViewModel::class.java]
            }
        }
    }
}

/*
 * A no-argument factory picked by kind. Kind 0 returns the EmailRecoveryViewModel for a recovery
 * confirmation fragment. Any other kind builds a list adapter for a tickets screen whose single
 * reply fingerprint dispatches to that screen.
 */
package Ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.replies.ReplyFingerprint
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.m_2
import com.zenviren.pyrusservicedesk.payload_adapter.ItemFingerprint
import com.zenviren.pyrusservicedesk.payload_adapter.PayloadListAdapter
import ru.briverio.login.presentation.recovery.RecoveryEmailConfirmationFragment

class RecoveryViewModelInitializer(
    val kind: Int,
    val fragment: Fragment,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val recoveryFragment = fragment as RecoveryEmailConfirmationFragment
                // Scoped to the fragment, so repeated calls return the same instance while its
                // store lives; the factory runs only on first creation.
                ViewModelProvider(recoveryFragment, recoveryFragment.viewModelFactory)[EmailRecoveryViewModel::class.java]
            }

            else -> {
                val ticketsScreen = fragment as m_2
                // The bound reference keeps the screen instance, so the adapter's dispatches
                // always reach this screen.
                PayloadListAdapter(arrayOf<ItemFingerprint>(ReplyFingerprint(ticketsScreen::dispatch)))
            }
        }
    }
}

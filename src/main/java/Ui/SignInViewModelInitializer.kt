/*
 * A no-argument factory picked by kind, working on one of three fragment types. Kind 0 returns the
 * recovery fragment's confirmation status text and kind 1 the sign-in confirmation view model. Any
 * other kind builds a tickets list adapter whose dispatch and action fingerprints both forward to
 * the screen's dispatch.
 */
package Ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.factories2.SignInEmailConfirmationViewModel
import app.tickets.ActionFingerprint
import app.tickets.DispatchFingerprint
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.m_2
import com.zenviren.pyrusservicedesk.payload_adapter.ItemFingerprint
import com.zenviren.pyrusservicedesk.payload_adapter.PayloadListAdapter
import ru.briverio.login.R
import ru.briverio.login.presentation.recovery.RecoveryEmailConfirmationFragment
import ru.briverio.login.presentation.signIn.SignInEmailConfirmationFragment

class SignInViewModelInitializer(
    val kind: Int,
    val fragment: Fragment,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val recoveryFragment = fragment as RecoveryEmailConfirmationFragment
                // getString needs the fragment attached to a context, or it throws
                // IllegalStateException.
                recoveryFragment.getString(R.string.email_confirmation_input_confirmation_status_text)
            }

            1 -> {
                val signInFragment = fragment as SignInEmailConfirmationFragment
                // Scoped to the sign-in fragment, so the factory creates the view model once and
                // later calls reuse it.
                ViewModelProvider(signInFragment, signInFragment.viewModelFactory)[SignInEmailConfirmationViewModel::class.java]
            }

            else -> {
                val ticketsScreen = fragment as m_2
                // Both fingerprints share one dispatch target, so actions from either item kind
                // reach the same screen handler.
                val fgs = arrayOf<ItemFingerprint>(
                    DispatchFingerprint(ticketsScreen::dispatch),
                    ActionFingerprint(ticketsScreen::dispatch)
                )
                PayloadListAdapter(fgs)
            }
        }
    }
}

/*
 * Kind-switched function returning Any. Kind 0 starts chat processing for a FocusOwner, kind 1
 * returns a fragment's view model factory, and any other kind pads one view with inset mode 1.
 */
package app.ui.lambdas

import android.view.View
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.service.phone.presentation.sms.SmsConfirmationPayPhoneFragment
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorFragment

class KindedInvokeFunction0Alt(private val kind: Int, private val target: Any) : Function0<Any> {
    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> {
                val owner = target as FocusOwner
                val session = owner.sessionRepository.getSession()
                // With a session, the chat gets a one-entry map with "Client guid" set to the
                // session guid. Without one, it gets an empty map rather than failing.
                owner.chatUseCase.process(owner, session?.let { mapOf("Client guid" to it.guid) } ?: emptyMap())
                Unit
            }
            1 -> (target as VirtualCardErrorFragment).viewModelFactory
            else -> {
                // requireView throws if the fragment has no view yet, so this kind must run after
                // the view is created.
                val view = (target as SmsConfirmationPayPhoneFragment).requireView().findViewById<View>(2131362552)
                view.applyWindowInsetPadding(1)
                Unit
            }
        }
    }
}

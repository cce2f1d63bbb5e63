/*
 * For code 0, maps the received TransferDetails to a summary and then to a gift request, stores
 * the request on the view model, and returns the input unchanged. Any other code emits a
 * navigation event on profileEvents.
 */
package app.gift

import loginmodel.RegistrationResult
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import app.service.details.TransferDetails
import app.service.details.TransferDetailsMapper
import app.ui.bridges.BaseViewModel

 class StateHandler(private val target: BaseViewModel, private val src: Int) :
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (src) {
            0 -> {
                val it = target as GiftMoneyDetailsViewModel
                val f = p1 as TransferDetails
                val view = TransferDetailsMapper.toSummary(f)
                it.giftProductDomain = it.giftMapper.toRequest(view)
                p1
            }
            else -> {
                val dst = target as RegistrationViewModel
                p1 as RegistrationResult
                val profileEvents = dst.profileEvents
                // The email has to be filled in at this point
                dst.profile.email.value as String
                // If email's value is null or not a String, the cast just above throws, and this
                // event is never emitted.
                profileEvents.value = RegistrationViewModel.NavigationEvent.NavigateEvent()
                Unit
            }
        }
    }
}

/*
 * One callback type whose behaviour is picked by caller. A value of 0 shows an alert on the
 * scoring screen, 1 forwards card number input to the card view model, and any other value maps a
 * network credit rating cost to its domain form.
 */
package app.registration.ui

import app.credit.model.CreditRatingCostDomain
import dialogs.AlertCallbacks
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringFragment
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexFragment
import ru.briverio.service.creditRating.entity.CreditRatingCostNetwork

internal class ScreenCallbacks(private val caller: Int, private val target: Any) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when(caller) {
            0 -> {
                val fragment = target as RegistrationScoringFragment
                // p1 is ignored here; AlertCallbacks with caller 1 and this fragment handles the
                // positive button.
                fragment.showAlertDialogFragment(
                    fragment.getString(2132017545),
                    fragment.getString(2132017745),
                    positiveAction = AlertCallbacks(1, fragment),
                )
                return Unit
            }
            1 -> {
                val fragment = target as PayCardTelvaVexFragment
                // A null or non-String p1 makes this cast throw.
                fragment.viewModel.onCardNumberChanged(cardNumber = p1 as String)
                return Unit
            }
            else -> {
                val network = p1 as CreditRatingCostNetwork
                return CreditRatingCostDomain(network.cost, network.currency)
            }
        }

    }
}

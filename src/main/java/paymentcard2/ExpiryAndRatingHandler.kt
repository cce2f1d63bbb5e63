/*
 * One function type serving two jobs picked by kind: forwarding a month-year string to the payment
 * fragment's view model, or turning a CreditRatingNetwork response into a list of
 * CreditRatingDomain.
 */
package paymentcard2

import androidx.lifecycle.viewModelScope
import app.credit.model.CreditRatingDomain
import creditrating.impl.CreditRatingRepositoryImp
import kotlinx.coroutines.launch
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexFragment
import ru.briverio.service.creditRating.entity.CreditRatingNetwork

// kind 0 handles the card expiry input, any other kind maps credit ratings
internal class ExpiryAndRatingHandler(
    private val kind: Int,
    private val payload: Any
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val fragment = payload as PayCardTelvaVexFragment
            val monthYear = value as String
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                viewModel.onMonthYearChanged(monthYear)
            }
            // Returns Unit right after launching; the onMonthYearChanged call runs later in
            // viewModelScope.
            Unit
        }
        else -> {
            // Only a cast; a payload of another type throws ClassCastException before any mapping.
            payload as CreditRatingRepositoryImp
            val response = value as CreditRatingNetwork
            response.list.map { creditRating ->
                CreditRatingDomain(
                    creditRating.name,
                    creditRating.score,
                    creditRating.isActive,
                    creditRating.isSelected
                )
            }
        }
    }
}

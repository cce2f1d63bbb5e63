package app.creditrating.nav

import app.credit.model.CreditRatingCostDomain
import app.credit.model.CreditRatingDomain
import app.credit.model.CreditRatingSection
import app.credit.model.RatingItem
import ru.briverio.service.creditRating.entity.CreditRatingCostNetwork
import ru.briverio.service.creditRating.entity.CreditRatingDetailsNetwork
import ru.briverio.service.creditRating.entity.CreditRatingNetwork

/** Maps the credit rating answers of ProductApi to the screen's models. */
class CreditRatingMapper {
    fun mapCreditRatings(network: CreditRatingNetwork): List<CreditRatingDomain> =
        network.list.map { CreditRatingDomain(it.id, it.created_data, it.paid, it.free) }

    fun mapCreditRatingDetails(network: CreditRatingDetailsNetwork): CreditRatingSection =
        CreditRatingSection(
            network.response.recommendation,
            network.response.rating,
            network.response.factors?.map { RatingItem(it.text, it.name, it.value) }
        )

    fun mapCreditRatingCost(network: CreditRatingCostNetwork): CreditRatingCostDomain =
        CreditRatingCostDomain(network.cost, network.paymentsMethods)
}

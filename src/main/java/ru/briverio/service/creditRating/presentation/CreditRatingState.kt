/*
 * The screen states: Content carries the reports to show and an optional section for the first
 * report, shown alongside Loading and Empty.
 */
package ru.briverio.service.creditRating.presentation

import app.credit.model.CreditRatingDomain
import app.credit.model.CreditRatingSection

sealed class CreditRatingState {

    class Content(
        val reportsList: List<CreditRatingDomain>,
        val reportsListener: CreditRatingSection?
    ) : CreditRatingState()

    object Loading : CreditRatingState()

    object Empty : CreditRatingState()

}

package ru.briverio.service.creditRating.presentation

import java.io.InputStream
import app.credit.model.CreditRatingDomain

sealed class CreditRatingEffect {

    class OpenPdf(val pdf: InputStream) : CreditRatingEffect()
    class ShowReports(val reports: List<CreditRatingDomain>) : CreditRatingEffect()
    object ShowError : CreditRatingEffect()
    /**
     * Sent by loadData when more reports arrive than reportLimit allows.
     */
    object ShowLoading : CreditRatingEffect()

    class ShowReportsList(val reportsList: List<CreditRatingDomain>) : CreditRatingEffect()

    /**
     * Sent by loadData when no reports arrive.
     */
    object ShowOnboarding : CreditRatingEffect()
}

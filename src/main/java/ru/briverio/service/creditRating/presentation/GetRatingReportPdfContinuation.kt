/*
 * Fetches a report's PDF. Handlers built with the purchase flag and this view model deal with
 * success and failure.
 */
package ru.briverio.service.creditRating.presentation

import creditrating.ReportPdfFailureHandler
import creditrating.ReportPdfSuccessHandler

suspend fun CreditRatingViewModel.getRatingReportPdf(reportId: Int, isPurchased: Boolean) {
    creditRatingRepository.openResultScreen(reportId)
        .fold(ReportPdfFailureHandler(isPurchased, this), ReportPdfSuccessHandler(isPurchased, this))
}

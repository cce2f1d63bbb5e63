/*
 * Turns a GiftProductNetwork into a GiftProductInfo. It copies the loan figures and builds
 * localised detail rows from the string provider and the current LocaleManager language.
 */
package di.network

import app.message3.HintMessage
import core.result.DocumentKind
import payment.model.AmountRange
import ru.briverio.core.utils.StringProvider
import ru.briverio.service.gift.R
import ru.briverio.service.gift.data.entity.GiftProductNetwork
import ru.briverio.core.utils.StringUtils
import core.storage.LocaleManager

class GiftProductMapper(val stringResolver: StringProvider, val multiLanguage: LocaleManager) {
    fun toDomain(giftProductNetwork: GiftProductNetwork): GiftProductInfo = with(giftProductNetwork) {
        // The enrollment date is the earliest date in the schedule. Of two entries, the one with
        // the smaller date is chosen whatever the list order.
        val nearestSchedule = loanInfo.schedule.minByOrNull { it.date }?.date ?: loanInfo.schedule[0].date

        // A null commission becomes 0 before it is filled into the sum template. Otherwise the
        // commission is formatted for the current language.
        val commissionAmount = (loanInfo.commissionAmount?.let { StringUtils.formatDecimal(it, multiLanguage.language) }
                ?: 0).let{ stringResolver.getFormattedString(R.string.article_with_sum_empty_space_template, it)}

        // The rows start in this order: enrollment date, commission, total amount.
        val operationMessages = arrayListOf(
            HintMessage(stringResolver.getString(R.string.enrollment_date_title), StringUtils.formatDateNumeric(nearestSchedule)),
            HintMessage(stringResolver.getString(R.string.payments_commission_title), commissionAmount),
            HintMessage(
                stringResolver.getString(R.string.confirm_accept_title_gift),
                stringResolver.getFormattedString(R.string.article_with_sum_empty_space_template, StringUtils.formatDecimal(loanInfo.totalAmount, multiLanguage.language))
            )
        )

        // For any language other than Russian, a rate row goes in at index 1, so the order becomes
        // date, rate, commission, total.
        if (multiLanguage.language != LocaleManager.Language.RussianLanguage)
            operationMessages.add(1, HintMessage(stringResolver.getString(R.string.term_rate_hint_operations), stringResolver.getFormattedString(R.string.product_rate_param, loanInfo.rate.toString())))

        // Each available term becomes one unselected AmountRange. userAgreementAccepted is true
        // only when USER_AGREEMENT is among the available documents, and a null
        // isOtpConfirmationNeeded gives confirmed = false.
        GiftProductInfo(
            productId = id,
            termId = termId,
            amount = amount,
            totalPayment = loanInfo.monthlyPaymentAmount,
            principal = loanInfo.commissionAmount,
            insuranceCost = loanInfo.insuranceAmount,
            notificationsCost = loanInfo.smsInfoAmount,
            insuranceEnabled = insuranceEnabled,
            smsInfoEnabled = smsInfoEnabled,
            otpConfirmationNeeded = smsInfoChangeAllowed,
            rate = loanInfo.rate,
            periodCount = loanInfo.schedule.size,
            smsEnabled = insuranceAvailable,
            availableTransferMoneyTerms = ArrayList(availableTerms.map { AmountRange(id = it.termId, duration = it.term, minAmount = it.minAmount, maxAmount =  it.maxAmount, isSelected = false) }),
            operationDetails = operationMessages,
            metaInfo = metaInfo,
            userAgreementAccepted = availableDocuments.contains(DocumentKind.USER_AGREEMENT),
            confirmed = isOtpConfirmationNeeded ?: false
        )
    }
}

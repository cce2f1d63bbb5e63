/*
 * Turns a product offer from the network into the app's loan offer model and converts that model
 * to and from TransferDetails. The class builds one localized Context when it is constructed.
 * mapProductNetwork reads the product and its loan info, formats dates and amounts for the current
 * language, and assembles hint rows whose set and order depend on that language. It takes its
 * document flags either from the V2 document list or from the older list of kinds. The companion
 * functions copy fields one to one and need no Context, so callers can use them without an
 * instance.
 */
package app.product

import android.content.Context
import app.message3.HintLink
import app.message3.HintMessage
import app.service.details.TransferDetails
import core.result.DocumentKind
import core.storage.LocaleManager
import core.storage.LocaleManager.Language
import payment.model.AmountRange
import ru.briverio.core.utils.formatDateNumeric
import ru.briverio.core.utils.formatDecimal
import ru.briverio.core.utils.formatPriceWithCurrency
import ru.briverio.core.domain.DocumentUrl
import app.documents.DocumentType
import ru.briverio.service.R
import ru.briverio.service.transferMoney.data.entity.AvailableTerm
import ru.briverio.service.transferMoney.data.entity.MetaInfo
import ru.briverio.service.transferMoney.data.entity.ProductNetwork

/**
 * The constructor Context is used only to build the localized copy below. Every string resource is
 * read through that copy.
 */
class ProductDetailsMapper(
    context: Context,
    private val multiLanguage : LocaleManager,
) {

    /**
     * The language is read once here, so resource strings stay in the language current at
     * construction. Number formatting and the choice of hint rows in mapProductNetwork call
     * getLanguage() again on every call.
     */
    private val context = multiLanguage.createLocalizedContext(context, multiLanguage.getLanguage().code)

    /**
     * Builds the loan offer in one pass: it formats three hint rows, maps the available terms, and
     * then returns from one of two branches. The branches differ only in how documents and the two
     * document-driven flags are derived. isExtendedViaBottomAction only switches the label of the
     * second row.
     */
    fun mapProductNetwork(productNetwork: ProductNetwork, isExtendedViaBottomAction: Boolean): brareNo.LoanOffer {
        val prefix = context.getString(R.string.service_from)
        val firstDateDetails: HintMessage
        val thirdDetails: HintMessage
        val productId = productNetwork.id
        val loanInfo = productNetwork.loanInfo
        val insuranceEnabled = productNetwork.insuranceEnabled
        val smsInfoEnabled = productNetwork.smsInfoEnabled
        val insuranceAvailable = productNetwork.insuranceAvailable
        // The earliest schedule entry gives the first write-off date. With an empty schedule,
        // minByOrNull returns null and the fallback index of element 0 throws, so the schedule
        // must hold at least one entry.
        val schedule = loanInfo.schedule.minByOrNull { it.date }
        val dateOfWriteOff = schedule?.date ?: loanInfo.schedule[0].date
        firstDateDetails = HintMessage(
            text = prefix,
            description = formatDateNumeric(dateOfWriteOff)
        )
        // Picks the label for the commission row: the repayment-date calculation text when the
        // screen was extended through the bottom action, and the plain date text otherwise.
        val transferDetailsDescription1 =
            if (isExtendedViaBottomAction) R.string.calculating_loan_repayment_date else R.string.service_date_from
        // cashLoanCommission takes priority and commissionAmount is the fallback. If both are
        // null, the row description below becomes an empty string through orEmpty.
        val commissionAmount = loanInfo.cashLoanCommission?.let { it.formatDecimal(multiLanguage.getLanguage()) }
            ?: loanInfo.commissionAmount?.let { it.formatDecimal(multiLanguage.getLanguage())}

        // The read-more link is attached only for Romanian. The caption shows the base commission
        // with currency, or stays null when the base amount is absent.
        val secondDetails = HintMessage(
            text =  context.getString(transferDetailsDescription1),
            description = commissionAmount?.let { context.getString(R.string.service_amount, it) }.orEmpty(),
            link = if (multiLanguage.getLanguage() is Language.RomanianLanguage)
                HintLink(text = context.getString(R.string.rate_you_can_read),
                    url = context.getString(R.string.rate_you_can_read_link))
            else null,
            caption = loanInfo.baseCommissionAmount
                ?.let { it.formatPriceWithCurrency(context, multiLanguage.getLanguage()) }
        )
        // Shows the total payment with currency, plus the base payment as a caption when one is
        // present.
        thirdDetails = HintMessage(
            context.getString(R.string.write_off_money),
            loanInfo.totalPaymentAmount.formatPriceWithCurrency(context, multiLanguage.getLanguage()),
            caption = loanInfo.basePaymentAmount
                ?.let { it.formatPriceWithCurrency(context, multiLanguage.getLanguage()) }
        )
        val availableTerms = productNetwork.availableTerms
        val transferMoneyTerms =
            availableTerms.map { mapTerm(it) }
        val availableDocuments = productNetwork.availableDocuments

        val availableDocumentsV2 = productNetwork.availableDocumentsV2

        // The row order depends on the language. Romanian gives [date, rate, commission, total].
        // Russian gives [date, commission, total]. Bulgarian gives [date, total] and gets no rate
        // row either.
        val operationDetails = mutableListOf(firstDateDetails).apply {
            if (multiLanguage.getLanguage() != Language.BulgarianLanguage) {
                add(secondDetails) // Ставка
            }
            add(thirdDetails)
            if (multiLanguage.getLanguage() != Language.BulgarianLanguage &&
                multiLanguage.getLanguage() != Language.RussianLanguage) {
                // The insert runs after the total row has been added, and index 1 places the rate
                // row directly after the date row. The rate is printed with toString, without
                // locale formatting.
                add(
                    1,
                    HintMessage(
                        context.getString(R.string.document_order_number),
                        context.getString(
                            R.string.format_service_payday,
                            loanInfo.rate.toString()
                        )
                    )
                )
            }

        }
        val otpConfirmationNeeded = productNetwork.otpConfirmationNeeded
        val metaInfo = productNetwork.metaInfo
        val sbpAllowed = productNetwork.sbpAllowed
        val cardAllowed = productNetwork.cardAllowed
        val termId = productNetwork.termId
        val amount = productNetwork.amount
        val smsInfoChangeAllowed = productNetwork.smsInfoChangeAllowed
        val smsInfoAmount = loanInfo.smsInfoAmount
        val insuranceAmount = loanInfo.insuranceAmount
        val monthlyPaymentAmount = loanInfo.monthlyPaymentAmount
        val cashLoanCommissionAmount = loanInfo.commissionAmount
        val rate = loanInfo.rate
        val scheduleSize = loanInfo.schedule.size
        val baseMonthlyPaymentAmount = loanInfo.baseMonthlyPaymentAmount
        val transferMoneyMetaInfo = metaInfo
        val peldeBexInsuranceEnabled = productNetwork.peldeBexInsuranceEnabled
        val peldeBexInsuranceAmount = productNetwork.peldeBexInsuranceAmount
        val peldeBexInsuranceDescription = productNetwork.peldeBexInsuranceDescription
        val peldeBexInsuranceFlag = productNetwork.peldeBexInsuranceFlag
        val sbpInfo = productNetwork.sbpInfo
        // details, details1 and details2 all point at the same metaInfo. Each safe call yields
        // null when metaInfo is null, and that null then reaches the offer's description, maxTerm
        // and insuranceInfo.
        val details = metaInfo
        val bankPhone = details?.mobilePhone
        val details1 = metaInfo
        val paymentMethod = details1?.paymentMethod
        val details2 = metaInfo
        val bankId = details2?.bankId
        // A V2 list that is null or empty falls through to the legacy branch, which reads the
        // older list of kinds and returns no documents.
        if (!availableDocumentsV2.isNullOrEmpty()) {

            // The flags come from scanning the V2 entries by kind. A USER_AGREEMENT enables card
            // protection, and the CFA addendum kind makes the fee visible.
            val hasUserAgreement = availableDocumentsV2.any { it.kind == DocumentKind.USER_AGREEMENT }
            val hasCfaAddendum = availableDocumentsV2.any { it.kind == DocumentKind.CFA_ADDENDUM_SIGNED_BEFORE_NOVEMBER_2024 }
            // Each V2 entry keeps its kind, title and url in the offer's document list.
            val availableTransferMoneyDocuments =
                availableDocumentsV2.map { brareNo.DocumentDomain(it.kind, it.title, it.url) }

            // Nullable booleans from the network (the two insurance flags, sbpAllowed, cardAllowed
            // and otpConfirmationNeeded) are collapsed to false here. The insurance amount and
            // description pass through as they are.
            return brareNo.LoanOffer(
                productId = productId,
                termDays = termId,
                amount = amount,
                totalPayment = monthlyPaymentAmount,
                firstPayment = cashLoanCommissionAmount,
                monthlyPayment = insuranceAmount,
                overpayment = smsInfoAmount,
                insuranceEnabled = insuranceEnabled,
                smsInfoEnabled = smsInfoEnabled,
                smsInfoChangedEnabled = smsInfoChangeAllowed,
                rate = rate,
                termId = scheduleSize,
                termsAccepted = insuranceAvailable,
                availableTransferMoneyTerms = transferMoneyTerms,
                operationDetails = operationDetails,
                documents = availableTransferMoneyDocuments,
                metaInfo = transferMoneyMetaInfo,
                minimumAmount = baseMonthlyPaymentAmount,
                cardProtectedEnabled = hasUserAgreement,
                cardProtectedInsurance = brareNo.CardProtectedInsurance(
                    peldeBexInsuranceFlag ?: false,
                    peldeBexInsuranceEnabled ?: false,
                    peldeBexInsuranceAmount,
                    peldeBexInsuranceDescription
                ),
                feeVisible = hasCfaAddendum,
                flag = sbpAllowed ?: false,
                peldeRixAllowed = cardAllowed ?: false,
                title = sbpInfo,
                description = bankPhone,
                maxTerm = bankId,
                insuranceInfo = paymentMethod,
                extended = otpConfirmationNeeded ?: false
            )

        } else {

            // The same two flags as in the V2 branch, but tested by membership in the legacy list
            // of kinds. The documents field is empty in this branch.
            val cardProtectedEnabled =
                availableDocuments.contains(DocumentKind.USER_AGREEMENT)
            val summaryFeeVisible =
                availableDocuments.contains(DocumentKind.CFA_ADDENDUM_SIGNED_BEFORE_NOVEMBER_2024)
            return brareNo.LoanOffer(
                productId = productId,
                termDays = termId,
                amount = amount,
                totalPayment = monthlyPaymentAmount,
                firstPayment = cashLoanCommissionAmount,
                monthlyPayment = insuranceAmount,
                overpayment = smsInfoAmount,
                insuranceEnabled = insuranceEnabled,
                smsInfoEnabled = smsInfoEnabled,
                smsInfoChangedEnabled = smsInfoChangeAllowed,
                rate = rate,
                termId = scheduleSize,
                termsAccepted = insuranceAvailable,
                availableTransferMoneyTerms = transferMoneyTerms,
                operationDetails = operationDetails,
                documents = emptyList(),
                metaInfo = transferMoneyMetaInfo,
                minimumAmount = baseMonthlyPaymentAmount,

                cardProtectedEnabled = cardProtectedEnabled,
                feeVisible = summaryFeeVisible,

                cardProtectedInsurance = brareNo.CardProtectedInsurance(
                    peldeBexInsuranceFlag ?: false,
                    peldeBexInsuranceEnabled ?: false,
                    peldeBexInsuranceAmount,
                    peldeBexInsuranceDescription
                ),
                flag = sbpAllowed ?: false,
                peldeRixAllowed = cardAllowed ?: false,
                title = sbpInfo,
                description = bankPhone,
                maxTerm = bankId,
                insuranceInfo = paymentMethod,
                extended = otpConfirmationNeeded ?: false
            )
        }
    }

    /**
     * These helpers use no instance state, so mapper code elsewhere can call them without a
     * Context.
     */
    companion object {

        /**
         * Builds an AmountRange from a term. A missing maxAmount becomes 60000 as a BigDecimal,
         * and a missing promo becomes false.
         */
        fun mapTerm(term: AvailableTerm): AmountRange {
            return AmountRange(term.termId, term.term, term.minAmount, term.maxAmount ?: 60_000.toBigDecimal(), term.promo ?: false)
        }

        /**
         * Copies a loan offer into TransferDetails field by field under new names. The offer's
         * documents, metaInfo and flag are not carried over. Document URLs and extra items come
         * from the caller instead.
         */
        fun toServiceDetail(
            transferMoneyDetails: brareNo.LoanOffer,
            documentUrl: List<DocumentUrl>,
            productInfoDoc: List<DocumentType>?
        ): TransferDetails = TransferDetails(
            termId = transferMoneyDetails.productId,
            period = transferMoneyDetails.termDays,
            amount = transferMoneyDetails.amount,
            totalPayment = transferMoneyDetails.totalPayment,
            fee = transferMoneyDetails.firstPayment,
            commission = transferMoneyDetails.monthlyPayment,
            tax = transferMoneyDetails.overpayment,
            isInstant = transferMoneyDetails.insuranceEnabled,
            isScheduled = transferMoneyDetails.smsInfoEnabled,
            isRecurring = transferMoneyDetails.termsAccepted,
            isExpress = transferMoneyDetails.smsInfoChangedEnabled,
            rate = transferMoneyDetails.rate,
            maxDays = transferMoneyDetails.termId,
            documentUrl = documentUrl,
            extraItems = productInfoDoc,
            availableTransferMoneyTerms = transferMoneyDetails.availableTransferMoneyTerms,
            operationDetails = transferMoneyDetails.operationDetails,
            discount = transferMoneyDetails.minimumAmount,
            isVerified = transferMoneyDetails.cardProtectedEnabled,
            currencyLimits = transferMoneyDetails.cardProtectedInsurance,
            isEditable = transferMoneyDetails.feeVisible,
            isDefault = transferMoneyDetails.peldeRixAllowed,
            title = transferMoneyDetails.title,
            subtitle = transferMoneyDetails.description,
            iconResId = transferMoneyDetails.maxTerm,
            status = transferMoneyDetails.insuranceInfo,
            isHidden = transferMoneyDetails.extended
        )

        /**
         * This is not the inverse of toServiceDetail. cardProtectedEnabled, feeVisible,
         * sbpInstantly and peldeRixAllowed always come back false, and title, description,
         * maxTerm and insuranceInfo always come back null, even though some of them were written
         * into TransferDetails. Documents are always empty, and metaInfo comes only from the
         * caller.
         */
        fun toTransferMoneyDetails(serviceDetail: TransferDetails, metaInfo: MetaInfo?): brareNo.LoanOffer {
            // A null termId in TransferDetails becomes productId -1, so code reading the result
            // must treat -1 as "no product".
            return brareNo.LoanOffer(
                productId = serviceDetail.termId ?: -1,
                termDays = serviceDetail.period,
                amount = serviceDetail.amount,
                totalPayment = serviceDetail.totalPayment,
                firstPayment = serviceDetail.fee,
                monthlyPayment = serviceDetail.commission,
                overpayment = serviceDetail.tax,
                insuranceEnabled = serviceDetail.isInstant,
                smsInfoEnabled = serviceDetail.isScheduled,
                termsAccepted = serviceDetail.isRecurring,
                smsInfoChangedEnabled = serviceDetail.isExpress,
                rate = serviceDetail.rate,
                termId = serviceDetail.maxDays,
                documents = emptyList(),
                availableTransferMoneyTerms = serviceDetail.availableTransferMoneyTerms,
                operationDetails = serviceDetail.operationDetails,
                metaInfo = metaInfo,
                minimumAmount = serviceDetail.discount,
                cardProtectedEnabled = false,
                feeVisible = false,
                cardProtectedInsurance = serviceDetail.currencyLimits,
                flag = false,
                peldeRixAllowed = false,
                title = null,
                description = null,
                maxTerm = null,
                insuranceInfo = null,
                extended = serviceDetail.isHidden
            )
        }

    }
}

/*
 * Converts a network product response into the PaymentDetails model that the payment screens use.
 * It builds a list of hint messages from the loan info, using localized strings and amounts
 * formatted for the current language. It then copies the product's flags, amounts and term ranges
 * into the result. A language check decides whether an APR hint is added to the list.
 */
package app.di.providers3

import app.message3.HintMessage
import core.result.DocumentKind
import core.storage.LocaleManager
import javax.inject.Inject
import payment.model.AmountRange
import payment.model.PaymentDetails
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.StringUtils
import ru.briverio.core.utils.StringUtils.toStringAmountWithCurrencyNotFormatted
import ru.briverio.service.phone.data.entity.ProductServiceNetwork

/**
 * Depends on an injected string source for labels and a locale manager whose language drives
 * amount formatting and the APR hint.
 */
class HomeProductMapper @Inject constructor(
  private val stringResolver: StringProvider,
  private val multiLanguage: LocaleManager
) {

  /**
   * Reads only homeProductNetwork, so each call builds a new PaymentDetails and a new hint list.
   */
  fun <T> map(homeProductNetwork: ProductServiceNetwork<T>): PaymentDetails<T> {
    val paymentDateHint = HintMessage(
      title = stringResolver.getString(R.string.account_top_up_hint_payment),
      content = with(homeProductNetwork.loanInfo) {
        // The earliest date in the repayment schedule is shown as the first payment date.
        val firsPayment = schedule.minByOrNull { it.date }?.date ?: schedule[0].date
        StringUtils.formatDateNumeric(firsPayment)
      }
    )

    val serviceCostHint = HintMessage(
      title = stringResolver.getString(R.string.loan_calculator_commission),
      content = with(homeProductNetwork.loanInfo) {
        // When commissionAmount is null, the service-cost hint keeps its title and its content
        // becomes an empty string.
        commissionAmount?.let {
          stringResolver.getFormattedString(
            R.string.amount_with_currency,
            it.toStringAmountWithCurrencyNotFormatted(multiLanguage.language)
          )
        }
          ?: ""
      }
    )

    val totalHint = HintMessage(
      title = stringResolver.getString(R.string.registration_hint_loan_total),
      content = with(homeProductNetwork) {
        stringResolver.getFormattedString(
          R.string.amount_with_currency,
          loanInfo.totalPaymentAmount.toStringAmountWithCurrencyNotFormatted(
            multiLanguage.language
          )
        )
      }
    )

    val hints: ArrayList<HintMessage> = arrayListOf(paymentDateHint, serviceCostHint, totalHint)

    // The APR hint is added for every language except the value of RussianLanguage.
    if (multiLanguage.language != LocaleManager.Language.RussianLanguage.value) {
      val aprHint = HintMessage(
        title = stringResolver.getString(R.string.registration_activity_page_five_apr),
        content = stringResolver.getFormattedString(
          R.string.registration_activity_page_five_percent,
          homeProductNetwork.loanInfo.rate.toString()
        )
      )

      // Inserting at index 1 puts APR second, so the hints read payment date, APR, service cost,
      // total; in Russian the three base hints keep their order.
      hints.add(index = 1, element = aprHint)
    }


    with(homeProductNetwork) {
      return PaymentDetails(
        id = id,
        amount = amount,
        insuranceEnabled = insuranceEnabled,
        smsInfoEnabled = smsInfoEnabled,
        loanInfoEnabled = insuranceAvailable,
        smsAmount = loanInfo.smsInfoAmount,
        insuranceAmount = loanInfo.insuranceAmount,
        termId = termId,
        monthlyPayment = loanInfo.monthlyPaymentAmount,
        commissionAmount = loanInfo.commissionAmount,
        smsEnable = smsInfoChangeAllowed,
        rate = loanInfo.rate,
        paymentDateNumber = loanInfo.schedule.size,
        amountTerms = availableTerms.map {
          // Every term range starts unselected, so this mapping never marks a default term.
          AmountRange(
            termId = it.termId,
            term = it.term,
            minAmount = it.minAmount,
            maxAmount = it.maxAmount,
            isSelected = false,
          )
        },
        loanAgreementGeneration = metaInfo,
        hints = hints,
        haveAgreements = DocumentKind.USER_AGREEMENT in availableDocuments,
        needOtpValidation = isOtpConfirmationNeeded ?: false
      )
    }
  }
}

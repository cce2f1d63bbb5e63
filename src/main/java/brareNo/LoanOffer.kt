/*
 * Describes one loan offer: BigDecimal amounts and payments, product and term ids, switches for
 * insurance, SMS info and card protection, and attached documents, hints and allowed transfer
 * ranges. The first payment, monthly payment and overpayment figures are nullable, so callers must
 * handle offers without them. As a plain class, it compares by identity and has no copy.
 */
package brareNo

import core.result.InsuranceInfo
import java.math.BigDecimal
import app.message3.HintMessage
import payment.model.AmountRange
import ru.briverio.service.transferMoney.data.entity.MetaInfo

class LoanOffer(
    val productId: Int,
    val termDays: Int,
    val amount: BigDecimal,
    val totalPayment: BigDecimal,
    val firstPayment: BigDecimal?,
    val monthlyPayment: BigDecimal?,
    val overpayment: BigDecimal?,
    val insuranceEnabled: Boolean,
    val smsInfoEnabled: Boolean,
    val smsInfoChangedEnabled: Boolean,
    val rate: BigDecimal,
    val termId: Int,
    val termsAccepted: Boolean,
    val availableTransferMoneyTerms: List <AmountRange>,
    val operationDetails: List<HintMessage>,
    val documents: List<DocumentDomain>,
    val metaInfo: MetaInfo?,
    val minimumAmount: BigDecimal?,
    val cardProtectedEnabled: Boolean,
    flag: Boolean,
    val cardProtectedInsurance: CardProtectedInsurance?,
    val feeVisible: Boolean,
    val peldeRixAllowed: Boolean,
    val title: String?,
    val description: String?,
    val maxTerm: Int?,
    val insuranceInfo: InsuranceInfo?,
    val extended: Boolean
)

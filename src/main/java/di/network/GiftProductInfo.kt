package di.network

import java.math.BigDecimal
import payment.model.AmountRange
import app.message3.HintMessage
import ru.briverio.service.gift.data.entity.MetaInfo

class GiftProductInfo(
    val productId: Int,
    val termId: Int,
    val amount: BigDecimal,
    val totalPayment: BigDecimal,
    val principal: BigDecimal?,
    val insuranceCost: BigDecimal,
    val notificationsCost: BigDecimal,
    val insuranceEnabled: Boolean,
    val smsInfoEnabled: Boolean,
    val otpConfirmationNeeded: Boolean,
    val rate: BigDecimal,
    val periodCount: Int,
    val smsEnabled: Boolean,
    val availableTransferMoneyTerms: ArrayList<AmountRange>,
    val operationDetails: ArrayList<HintMessage>,
    val metaInfo: MetaInfo?,
    val userAgreementAccepted: Boolean,
    val confirmed: Boolean
)

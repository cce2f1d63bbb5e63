package phone

import api2.ProductApi
import core.result.Either
import core.result.map
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import payment.model.AmountRange
import payment.model.PaymentDetails
import payment.model.ProductDomain
import promotion.ProductKind
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.SmsCodeRequest
import ru.briverio.service.home.data.entity.HomeProductMetaInfoRequest
import ru.briverio.service.home.data.entity.MetaInfo
import ru.briverio.service.phone.data.entity.MobileExtendedMetaInfo
import ru.briverio.service.phone.data.entity.ProductMetaInfoRequest
import ru.briverio.service.phone.data.entity.ProductRequest
import ru.briverio.service.phone.data.entity.ProductServiceNetwork
import ru.briverio.service.transferMoney.data.source.remote.ProductRequests

/**
 * The phone top-up's product request over ProductApi: created for the mobile kind, its number and
 * amount/term patched, then finalized (or confirmed by an SMS code).
 */
class PayPhoneRepository(private val api: ProductApi) {

    /** The product request created last; the term path patches it. */
    private var productId: Int? = null

    fun getMobileExtendedMetaInfo(extended: Boolean): Flow<Either<ErrorReason, PaymentDetails<MobileExtendedMetaInfo>>> = flow {
        val kind = if (extended) ProductKind.MOBILE_EXTENDED else ProductKind.MOBILE
        emit(api.createMobileProductRequest(ProductRequests(kind)).map { toPaymentDetails(it) })
    }

    suspend fun payPhone(termId: Int, metaInfo: MobileExtendedMetaInfo, amount: BigDecimal?, productId: String?) =
        api.patchProductMetaInfo(productId?.toInt() ?: -1, ProductMetaInfoRequest(amount, termId.toString(), metaInfo))
            .map { toPaymentDetails(it) }

    suspend fun getProductDetails(termId: Int?, product: ProductDomain<MobileExtendedMetaInfo>) =
        api.patchMobileProductRequest(
            product.productId,
            ProductRequest(product.amount?.toInt(), product.insuranceEnabled, product.metaInfo, product.smsInfoEnabled, termId)
        ).map { toPaymentDetails(it) }

    suspend fun getTermDetails(termId: Int?) =
        api.patchMobileProductRequest(productId ?: -1, ProductRequest<MobileExtendedMetaInfo>(termId = termId))
            .map { toPaymentDetails(it) }

    /** Finalizes the request (v2 confirmation); a refusal comes back as the HttpException. */
    suspend fun loadProvider(requestId: Int): Result<Unit> = runCatching { api.finalizeProductRequest(requestId) }

    suspend fun confirmCode(id: Int, code: String) = api.confirmProductWithSms(id, SmsCodeRequest(code))

    suspend fun resendCode(id: Int) = api.requestSmsConfirmationCode(id, SmsCodeRequest(""))

    suspend fun submitRequest(id: Int, info: MetaInfo) =
        api.patchHomeProductMetaInfo(id, HomeProductMetaInfoRequest(info)).map { toPaymentDetails(it) }

    /** A provider's top-up (PayPhoneDetailsFragment): the mobile product request, its meta info the provider's fields. */
    fun getMetaInfo(): Flow<Either<ErrorReason, PaymentDetails<MetaInfo>>> = flow {
        emit(api.createProductRequestForHome(ProductRequests(ProductKind.MOBILE)).map { toPaymentDetails(it) })
    }

    private fun <T> toPaymentDetails(network: ProductServiceNetwork<T>): PaymentDetails<T> {
        productId = network.id
        return PaymentDetails(
            termId = network.termId,
            productId = network.id,
            amount = network.amount,
            totalPayment = network.loanInfo.totalPaymentAmount,
            commission = network.loanInfo.commissionAmount,
            discount = null,
            totalWithFee = null,
            insuranceEnabled = network.insuranceEnabled,
            smsInfoEnabled = network.smsInfoEnabled,
            feeIncluded = false,
            rate = network.loanInfo.rate,
            limit = network.loanInfo.term,
            isFinal = false,
            availableMoneyTerms = ArrayList(network.availableTerms.map {
                AmountRange(it.termId, it.term, it.minAmount, it.maxAmount, it.termId == network.termId)
            }),
            operationDetails = ArrayList(),
            metaInfo = network.metaInfo,
            canConfirm = true,
            canCancel = false
        )
    }
}

package app.transfer.product

import api2.ProductApi
import app.loan2.DocumentUrlResolver
import app.loan2.LoanEvent
import app.product.ProductDetailsMapper
import app.product.ProductRepository
import app.product.ServiceInfoMappingKt
import app.transfer.card.CardForm
import brareNo.ProductInfo
import core.result.Either
import core.result.map
import core.result.mapError
import java.math.RoundingMode
import promotion.ProductKind
import ru.briverio.core.domain.DocumentUrl
import ru.briverio.core.entity.ConfirmationCode
import ru.briverio.core.entity.SmsCodeRequest
import ru.briverio.core.utils.roundToInt
import ru.briverio.service.transferMoney.data.entity.CardRequest
import ru.briverio.service.transferMoney.data.entity.MicroPaymentRequest
import ru.briverio.service.transferMoney.data.entity.ProductInfoRequest
import ru.briverio.service.transferMoney.data.entity.SbpPrecheckRequest
import ru.briverio.service.transferMoney.data.source.remote.ProductRequests

/**
 * Each call wraps one ProductApi request. Only the success value is mapped, so API errors pass
 * through unchanged except in sendSmsCode.
 */
internal class ProductRepositoryImpl(
    private val serviceApi: ProductApi,
    private val transferMapper: ProductDetailsMapper,
    private val documentLinkProvider: DocumentUrlResolver,
    private val productInfoMapper: ServiceInfoMappingKt
) : ProductRepository {

    override suspend fun fetchSbpBanks(): Either<Error, List<Bank>> {
        return serviceApi.getSbpBanks()
            .map { bank -> bank.map() }
    }

    /**
     * This always succeeds and makes no network call.
     */
    override fun getSettings(): Either.Success<Unit> {
        return Either.Success(Unit)
    }

    override suspend fun checkCardStatus(productId: Int, bankId: Int): Either<Error, SbpPrecheckStatus> {
        return serviceApi.precheckSbpPayment(
            productId,
            request = SbpPrecheckRequest(bankId = bankId)
        )
            .map { status -> transferMapper.map(status) }
    }

    override suspend fun fetchProduct(productId: Int): Either<Error, Distribution> {
        // The API result is returned as it is, with no mapping.
        return serviceApi.confirmProduct(productId = productId)
    }

    override suspend fun fetchDocuments(productId: Int): Either<Error, Token> {
        return serviceApi.getMicroPaymentToken(productId = productId)
            .map { distribution -> distribution.map() }
    }

    /**
     * Only the failure side is converted, to ErrorReason; success stays Unit.
     */
    override suspend fun sendSmsCode(productId: Int, smsCode: String): Either<ErrorReason, Unit> {
        return serviceApi.confirmProductWithSms(
            productId,
            smsCode = SmsCodeRequest(smsCode = smsCode)
        )
            .mapError { it.map() }
    }

    override suspend fun updateProduct(
        productId: Int,
        productInfo: ProductInfo,
        isCaster: Boolean,
    ): Either<Error, ProductCast> {
        // The amount is floored to a whole number, so 1500.99 is sent as 1500; a null amount stays
        // null. Insurance and SMS flags are always sent as null here, unlike in updateCardNumber.
        return serviceApi.updateProductInfo(
            productId,
            request = ProductInfoRequest(
                amount = productInfo.amount?.roundToInt(RoundingMode.FLOOR),
                insuranceEnabled = null,
                metaInfo = productInfo.metaInfo,
                smsInfoEnabled = null,
                termId = productInfo.termId,
                cardProtectedInsurance = productInfo.cardProtectedInsurance
            )
        )
            .map { converter ->
                transferMapper.map(
                    converter,
                    isCaster
                )
            }
    }

    /**
     * The link is resolved for the OptionalAmount event of this product, while getPreviewUrl uses
     * the Progress event.
     */
    override fun getDocumentUrl(productId: Int): DocumentUrl {
        return documentLinkProvider.resolveDocument(
            LoanEvent.OptionalAmount(productId)
        )
    }

    override suspend fun submitForm(productId: Int, form: CardForm): Either<Error, Payment> {
        // Card fields are passed through as entered, with no checks here. url carries the failure
        // redirect and url1 the success redirect.
        return serviceApi.createMicroPayment(
            productId = productId,
            request = MicroPaymentRequest(
                card = CardRequest(
                    pan = form.number,
                    expYear = form.expirationYear,
                    expMonth = form.expirationMonth,
                    cvv = form.cvv,
                    cardholderName = form.name
                ),
                url = "https://shop.example/fail",
                url1 = "https://shop.example/success"
            )
        )
            .map { card ->
                card.map()
            }
    }

    override suspend fun fetchBanks(): Either<Error, List<Banks>> {
        return serviceApi.getDashboard()
            .map { banks ->
                transferMapper.map(banks)
            }
    }

    /**
     * The request is always for ProductKind.CASH and does not depend on any product id.
     */
    override suspend fun updateConsent(isCaster: Boolean): Either<Error, ProductCast> {
        return serviceApi.createProductRequest(
            productRequests = ProductRequests(
                kind = ProductKind.CASH
            )
        )
            .map { converter ->
                transferMapper.map(converter, isCaster)
            }
    }

    override fun getPreviewUrl(productId: Int): DocumentUrl {
        return documentLinkProvider.resolveDocument(
            LoanEvent.Progress(productId)
        )
    }

    override suspend fun updateCardNumber(
        productId: Int,
        productInfo: ProductInfo,
        isCaster: Boolean,
    ): Either<Error, ProductCast> {
        with(productInfo) {
            // This goes through the patch call and, unlike updateProduct, forwards the insurance,
            // SMS and card protection flags from productInfo.
            return serviceApi.patchProductInfo(
                productId,
                request = ProductInfoRequest(
                    amount = productInfo.amount?.roundToInt(RoundingMode.FLOOR),
                    insuranceEnabled = productInfo.insuranceEnabled,
                    metaInfo = productInfo.metaInfo,
                    smsInfoEnabled = productInfo.smsInfoEnabled,
                    termId = productInfo.termId,
                    cardProtectedInsuranceEnabled = productInfo.cardProtectedInsuranceEnabled,
                    cardProtectedInsurance = productInfo.cardProtectedInsurance
                )
            )
                .map { converter ->
                    transferMapper.map(converter, isCaster)
                }
        }
    }

    override suspend fun confirmProduct(productId: Int): Either<Error, Unit> {
        // The confirmation code sent here is fixed
        return serviceApi.submitConfirmationCode(
            productId = productId,
            code = ConfirmationCode(code = "1234")
        )
    }
}

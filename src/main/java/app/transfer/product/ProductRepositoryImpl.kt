/*
 * Implements the product repository over a remote product API: each method sends one or two typed
 * requests and turns the `Either` reply into domain values through the injected mappers, or drops
 * the body when only success matters. Banks, offers, product updates, SMS confirmation and card
 * micro-payments all go through `serviceApi`; document links come from `documentLinkProvider`
 * without a network call. The only mutable state is `smsProductId`. `finalizeProduct` sets it, and
 * `requestNewSmsCode` reads it, so a new code can only be asked for after `finalizeProduct` has
 * run on this instance.
 */
package app.transfer.product

import api2.ProductApi
import app.loan2.DocumentUrlResolver
import app.loan2.LoanEvent
import app.product.ProductDetailsMapper
import app.product.ProductRepository
import app.product.ProductInfoMapper as ServiceInfoMappingKt
import app.form.FormData as CardForm
import app.product.AppSettings
import brareNo.BankInfo as Bank
import brareNo.BankList
import brareNo.DocumentDomain as Token
import brareNo.LoanOffer as ProductCast
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.ErrorReason as Error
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

class ProductRepositoryImpl(
    private val serviceApi: ProductApi,
    val transferMapper: ProductDetailsMapper,
    private val documentLinkProvider: DocumentUrlResolver,
    private val productInfoMapper: ServiceInfoMappingKt
) : ProductRepository {

    /**
     * Keeps popular and regular banks as two separate lists, each copied into a new `ArrayList` in
     * server order.
     */
    override suspend fun fetchSbpBanks(): Either<Error, BankList> {
        return serviceApi.getSbpBanks()
            .map { bank -> BankList(ArrayList(bank.popularBanks.map(::toBank)), ArrayList(bank.regularBanks.map(::toBank))) }
    }

    /**
     * Never calls the network; it always succeeds with a default-constructed `AppSettings`.
     */
    override fun getSettings(): Either.Success<AppSettings> {
        return Either.Success(AppSettings())
    }

    /**
     * Only the success or failure of the precheck matters; the response body is replaced by
     * `Unit`.
     */
    override suspend fun checkCardStatus(productId: Int, bankId: Int): Either<Error, Unit> {
        return serviceApi.precheckSbpPayment(
            productId,
            SbpPrecheckRequest(bankId = bankId)
        )
            .map { status -> Unit }
    }

    /**
     * Sends a default-constructed `ProductInfoRequest` as a patch and maps the reply with the flag
     * fixed to false.
     */
    override suspend fun fetchProduct(productId: Int): Either<Error, ProductCast> {
        return serviceApi.patchProductRequest(productId, ProductInfoRequest()).map { transferMapper.mapProductNetwork(it, false) }
    }

    /**
     * Costs the same request as `fetchProduct`, since it is built on it and keeps only the
     * documents of the mapped product.
     */
    override suspend fun fetchDocuments(productId: Int): Either<Error, List<Token>> {
        return fetchProduct(productId = productId)
            .map { distribution -> distribution.documents }
    }

    /**
     * The error is passed through unchanged, so callers such as `verifySmsCode` get the raw
     * `ErrorReason`.
     */
    override suspend fun sendSmsCode(productId: Int, smsCode: String): Either<ErrorReason, Unit> {
        return serviceApi.confirmProductWithSms(
            productId,
            SmsCodeRequest(smsCode)
        )
            .mapError { it }
    }

    /**
     * Unlike `updateCardNumber`, this sends the insurance and SMS-info flags as null and leaves
     * out `cardProtectionInsuranceEnabled`.
     */
    override suspend fun updateProduct(
        productId: Int,
        productInfo: ProductInfo,
        isCaster: Boolean,
    ): Either<Error, ProductCast> {
        // The amount is floored to a whole number, so 1500.99 is sent as 1500; a null amount stays
        // null.
        return serviceApi.updateProductInfo(
            productId,
            ProductInfoRequest(
                amount = productInfo.amount?.roundToInt(RoundingMode.FLOOR),
                insuranceEnabled = null,
                metaInfo = productInfo.metaInfo,
                smsInfoEnabled = null,
                termId = productInfo.termId,
                cardProtectionInsurance = productInfo.cardProtectedInsurance
            )
        )
            .map { converter ->
                transferMapper.mapProductNetwork(
                    converter,
                    isCaster
                )
            }
    }

    /**
     * Builds the link locally from an `OptionalAmount` event; `getPreviewUrl` does the same with a
     * `Progress` event.
     */
    override fun getDocumentUrl(productId: Int): DocumentUrl {
        return documentLinkProvider.resolveDocument(
            LoanEvent.OptionalAmount(productId)
        )
    }

    /**
     * The card fields are copied one to one from the form, and fixed failure and success redirect
     * addresses are attached.
     */
    override suspend fun submitForm(productId: Int, form: CardForm): Either<Error, Unit> {
        return serviceApi.createMicroPayment(
            productId,
            MicroPaymentRequest(
                card = CardRequest(
                    number = form.number,
                    expirationYear = form.expirationYear,
                    expirationMonth = form.expirationMonth,
                    cvv = form.cvv,
                    name = form.name
                ),
                failureUrl = "https://shop.example/fail",
                successUrl = "https://shop.example/success"
            )
        )
            .map { card ->
                Unit
            }
    }

    /**
     * Merges both groups into one flat list, popular banks first; a bank present in both groups
     * appears twice.
     */
    override suspend fun fetchBanks(): Either<Error, List<Bank>> {
        return serviceApi.getSbpBanks()
            .map { banks ->
                (banks.popularBanks + banks.regularBanks).map(::toBank)
            }
    }

    /**
     * Creates a new cash offer through `getOffer` and keeps only whether that request succeeded.
     */
    override suspend fun updateConsent(isCaster: Boolean): Either<Error, Unit> {
        return getOffer(isCaster)
            .map { converter ->
                Unit
            }
    }

    override fun getPreviewUrl(productId: Int): DocumentUrl {
        return documentLinkProvider.resolveDocument(
            LoanEvent.Progress(productId)
        )
    }

    /**
     * Patches every editable field, including both insurance flags, with the amount floored as in
     * `updateProduct`; the mapped reply is dropped.
     */
    override suspend fun updateCardNumber(
        productId: Int,
        productInfo: ProductInfo,
        isCaster: Boolean,
    ): Either<Error, Unit> {
        with(productInfo) {
            return serviceApi.patchProductRequest(
                productId,
                ProductInfoRequest(
                    amount = productInfo.amount?.roundToInt(RoundingMode.FLOOR),
                    insuranceEnabled = productInfo.insuranceEnabled,
                    metaInfo = productInfo.metaInfo,
                    smsInfoEnabled = productInfo.smsInfoEnabled,
                    termId = productInfo.termId,
                    cardProtectionInsuranceEnabled = productInfo.cardProtectedInsuranceEnabled,
                    cardProtectionInsurance = productInfo.cardProtectedInsurance
                )
            )
                .map { converter ->
                    Unit
                }
        }
    }

    override suspend fun confirmProduct(productId: Int): Either<Error, Unit> {
        // The confirmation code sent here is fixed
        return serviceApi.submitConfirmationCode(
            productId,
            ConfirmationCode(confirmationCode = "1234")
        )
    }

    /** The offer of a new transfer: a cash product request over the available limit. */
    override suspend fun getOffer(isExtendedViaBottomAction: Boolean): Either<Error, ProductCast> =
        serviceApi.createProductRequest(ProductRequests(ProductKind.CASH))
            .map { transferMapper.mapProductNetwork(it, isExtendedViaBottomAction) }

    /** The product request whose SMS code the old transfer flow asks for again. */
    private var smsProductId: Int? = null

    override suspend fun requestNewSmsCode(): Either<Error, Unit> {
        // With no product recorded by `finalizeProduct`, this fails with `NONE` and makes no
        // request.
        val id = smsProductId ?: return Either.Failure(ErrorReason.NoneReason.NONE)
        return serviceApi.confirmProduct(id)
    }

    /**
     * A failed check becomes a pair of `ReasonFailure` and a null second value; a success is
     * returned unchanged.
     */
    override suspend fun verifySmsCode(id: Int, code: String): Either<Pair<app.store.Outcome, Int?>, Any> =
        when (val result = sendSmsCode(id, code)) {
            is Either.Failure -> Either.Failure(Pair(app.store.Outcome.ReasonFailure(result.error), null))
            is Either.Success -> result
        }

    /**
     * Passes straight through to the API, so the return type is whatever `getMicroPaymentToken`
     * there declares.
     */
    override suspend fun getMicroPaymentToken(id: Int) = serviceApi.getMicroPaymentToken(id)

    /** Saves the product (its card in meta_info) and asks for the SMS code that confirms it. */
    override suspend fun finalizeProduct(id: Int, body: ProductInfo, shouldRetryOnFailure: Boolean): Either<Error, Unit> {
        // The id is stored before the update runs, so `requestNewSmsCode` targets this product
        // even when the update fails.
        smsProductId = id
        // `shouldRetryOnFailure` is forwarded in the `isCaster` position, and a failed update
        // returns early without requesting an SMS.
        return when (val result = updateCardNumber(id, body, shouldRetryOnFailure)) {
            is Either.Failure -> result
            is Either.Success -> serviceApi.confirmProduct(id)
        }
    }

    /**
     * Copies the id, name, logo and aliases of a network bank entry into the domain `Bank`.
     */
    private fun toBank(bank: ru.briverio.service.transferMoney.data.entity.BankNetwork) = Bank(bank.id, bank.name, bank.logo, bank.aliases)
}

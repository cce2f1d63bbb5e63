package gift.repository

import android.net.Uri
import api2.ProductApi
import app.di.factories.LinkTarget
import app.store.Outcome
import core.result.Either
import core.result.map
import core.result.mapError
import app.message3.HintMessage
import core.result.DocumentKind
import di.network.GiftProductDomain
import di.network.GiftProductInfo
import payment.model.AmountRange
import promotion.ProductKind
import ru.briverio.core.entity.ErrorReason
import ru.briverio.otp.data.entity.OtpNetwork
import ru.briverio.service.gift.data.entity.GiftProductNetwork
import ru.briverio.service.transferMoney.data.source.remote.ProductRequests
import ru.briverio.service.gift.data.entity.GiftProductRequest

/** GiftRepository over ProductApi: PATCH product_requests/{id} and POST v2/product_requests/{id}/confirmation. */
class GiftApiRepository(private val api: ProductApi) : GiftRepository {

    private var confirmingId = -1

    override suspend fun updateMetaInfo(productId: Int, paymentPayUnit: GiftProductDomain) =
        api.patchGiftProduct(
            productId,
            GiftProductRequest(
                paymentPayUnit.amount?.toInt(), paymentPayUnit.insuranceEnabled, paymentPayUnit.metaInfo,
                paymentPayUnit.smsInfoEnabled, paymentPayUnit.termId
            )
        ).map {
            GiftProductDomain(it.id, it.amount, it.insuranceEnabled, it.metaInfo, it.smsInfoEnabled, it.termId, it.isOtpConfirmationNeeded == true)
        }

    override suspend fun verificationGiftOperation(productId: Int, code: String?): Either<Pair<Outcome, Int?>, GiftConfirmation> {
        confirmingId = productId
        return (if (code == null) api.confirmGiftProduct(productId) else api.confirmGiftProduct(productId, OtpNetwork(code)))
            .map { GiftConfirmation(it.details.link, null, null) }
            .mapError { Outcome.ReasonFailure(it) to null }
    }

    override suspend fun resendCode() = api.confirmGiftProduct(confirmingId).map { }

    override suspend fun getGiftDetails() = api.createGiftProductRequest(ProductRequests(ProductKind.GIFT)).map(::info)

    override suspend fun getGiftProductDetails(productId: Int, product: GiftProductDomain) =
        api.patchGiftProduct(
            productId,
            GiftProductRequest(product.amount?.toInt(), product.insuranceEnabled, product.metaInfo, product.smsInfoEnabled, product.termId)
        ).map(::info)

    /** No endpoint of the app says whether a gift needs the passport first: unknown (null), which sends on. */
    override suspend fun submit(): Either<ErrorReason, Boolean?> = Either.Success(null)

    /**
     * The request's terms as the amount page shows them (GiftMoneyDetailsViewModel.toServiceDetail), field for field as
     * di/network/GiftProductMapper reads them; its rows are the payments of the schedule.
     */
    private fun info(it: GiftProductNetwork) = GiftProductInfo(
        it.id, it.termId, it.amount, it.loanInfo.monthlyPaymentAmount, it.loanInfo.commissionAmount, it.loanInfo.insuranceAmount,
        it.loanInfo.smsInfoAmount, it.insuranceEnabled, it.smsInfoEnabled, it.smsInfoChangeAllowed, it.loanInfo.rate,
        it.loanInfo.schedule.size, it.insuranceAvailable,
        ArrayList(it.availableTerms.map { term -> AmountRange(term.termId, term.term, term.minAmount, term.maxAmount, term.termId == it.termId) }),
        ArrayList(it.loanInfo.schedule.map { payment -> HintMessage(payment.date.toString(), payment.amount.toPlainString()) }),
        it.metaInfo, it.availableDocuments.contains(DocumentKind.USER_AGREEMENT), it.isOtpConfirmationNeeded ?: false
    )

    override suspend fun getPostcards() = api.getGiftPostcards().map { list ->
        list.map { LinkTarget(it.id, it.image?.let { image -> Uri.parse(image.revoImageUrl.original.xhdpi) }) }
    }
}

package gift.repository

import android.net.Uri
import api2.ProductApi
import app.di.factories.LinkTarget
import app.store.Outcome
import core.result.Either
import core.result.map
import core.result.mapError
import di.network.GiftProductDomain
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

    override suspend fun verificationGiftOperation(productId: Int): Either<Pair<Outcome, Int?>, GiftConfirmation> {
        confirmingId = productId
        return api.confirmGiftProduct(productId)
            .map { GiftConfirmation(it.details.link, null, null) }
            .mapError { Outcome.ReasonFailure(it) to null }
    }

    override suspend fun resendCode() = api.confirmGiftProduct(confirmingId).map { }

    override suspend fun getPostcards() = api.getGiftPostcards().map { list ->
        list.map { LinkTarget(it.id, it.image?.let { image -> Uri.parse(image.revoImageUrl.original.xhdpi) }) }
    }
}

package gift.repository

import app.di.factories.LinkTarget
import app.store.Outcome
import core.result.Either
import di.network.GiftProductDomain
import di.network.GiftProductInfo
import ru.briverio.core.entity.ErrorReason

/** The gift product's server calls, as GiftViewModel makes them through GiftUseCase.repository. */
interface GiftRepository {
    suspend fun updateMetaInfo(productId: Int, paymentPayUnit: GiftProductDomain): Either<ErrorReason, GiftProductDomain>
    suspend fun verificationGiftOperation(productId: Int, code: String? = null): Either<Pair<Outcome, Int?>, GiftConfirmation>
    suspend fun resendCode(): Either<ErrorReason, Unit>
    suspend fun getPostcards(): Either<ErrorReason, List<LinkTarget>>

    /** The amount page's offer: a new gift request over the available limit (POST product_requests). */
    suspend fun getGiftDetails(): Either<ErrorReason, GiftProductInfo>

    /** The offer recalculated for the amount, term and options chosen (PATCH product_requests/{id}). */
    suspend fun getGiftProductDetails(productId: Int, product: GiftProductDomain): Either<ErrorReason, GiftProductInfo>

    /** Whether the gift needs the client's passport first (GiftSubmitCallback opens the passport sheet on true). */
    suspend fun submit(): Either<ErrorReason, Boolean?>
}

/** The confirmation's answer: the gift's link and, when the server asks for it, the OTP page. */
class GiftConfirmation(val link: String, val otpGoUrl: String?, val otpServiceId: String?)

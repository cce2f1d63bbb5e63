/*
 * Implements the gift card repository on top of ProductApi, mostly by running single API calls on
 * Dispatchers.IO and passing their Either results through. getCatalog turns the available cards
 * into flat display rows. getCerts chains two calls and returns templates and the user's
 * certificates together, using DispatchLambda and WebLoadLambda to write results into Ref holders.
 * getProductGift submits a product request and then feeds the returned id into updateProduct.
 */
package app.di.dependent

import Ld.D_2
import android.annotation.SuppressLint
import api2.ProductApi
import app.giftcard.repository.GiftCardRepository
import core.result.Either
import core.result.map
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import promotion.ProductKind
import ru.briverio.service.giftCard.data.model.CertUpdate
import ru.briverio.service.giftCard.data.model.MetaInfo
import ru.briverio.service.giftCard.data.model.MyCert
import ru.briverio.service.transferMoney.data.source.remote.ProductRequests

/**
 * Gift card repository backed by the remote service API.
 */
class GiftCardsRepositoryImpl(
    val serviceApi: ProductApi
) : GiftCardRepository {
    override fun getCatalog(): Flow<List<CertCatalog>> {
        // Emits once with every category's rows concatenated in order; on a failed response the
        // flow completes without emitting anything.
        return flow {
            val response = serviceApi.getAvailableGiftCards()
            if (response is Either.Success) {
                val catalog = mutableListOf<CertCatalog>()
                response.data.forEach { category ->
                    val cat = category.certNominals.mapIndexed { index, nominals ->
                        val isNeedShowStroke = index + 1 < category.certNominals.size
                        ActivationCardHeaderCardRowview(
                            name = category.imageName,
                            cost = "${nominals.amount} ${nominals.currency}",
                            isNeedShowStroke = isNeedShowStroke
                        )
                    }
                    catalog.addAll(cat)
                }
                emit(catalog)
            }
        }
    }

    override suspend fun loadCards(): Either<LoadingException, List<MyCert>> {
        val response = serviceApi.getDashboard()
        return response.map { emptyList() }
    }

    override suspend fun sendCert(certCode: String): Either<NetworkException, GiftCertResponse> {
        return withContext(Dispatchers.IO) {
            serviceApi.sendGiftCard(certCode)
        }
    }

    override suspend fun getCerts(): Either<NetworkException, Pair<List<GiftCardTemplate>, List<MyCert>>> {
        return withContext(Dispatchers.IO) {
            // The Refs start as empty lists so the returned pair always holds lists, and the two
            // lambdas below write their results into them.
            val certTemplates = Ref.ObjectRef<List<GiftCardTemplate>>()
            certTemplates.element = emptyList()
            val certs = Ref.ObjectRef<List<MyCert>>()
            certs.element = emptyList()

            val templatesResponse = serviceApi.getAvailableGiftCards()
            // Templates are checked first; on failure the method returns at once and the
            // certificate list is never requested.
            when (templatesResponse) {
                is Either.Success -> Unit
                is Either.Failure -> return@withContext Either.Failure(templatesResponse.error)
            }

            val certsResponse = serviceApi.getMyGiftCards()
            when (certsResponse) {
                is Either.Success -> {
                    // The return values of map are discarded; results are read back from the Refs,
                    // with the certificates already year-flagged by DispatchLambda case 0.
                    certsResponse.map(DispatchLambda(0, certs))
                    templatesResponse.map(WebLoadLambda(0, certTemplates))
                    Either.Success(certTemplates.element to certs.element)
                }
                is Either.Failure -> Either.Failure(certsResponse.error)
            }
        }
    }

    override suspend fun purchaseCatalogItem(
        position: Int
    ): Either<NetworkException, String?> {
        return withContext(Dispatchers.IO) {
            // position is handed to the API unchanged, and the nullable result string is returned
            // as is.
            serviceApi.goToCertBuyResult(position)
        }
    }

    @SuppressLint("Incorrect order")
    override suspend fun getProductGift(
        position: Int,
        certCode: String
    ): Either<NetworkException, Boolean> {
        val requestRecharge = ProductRequests(ProductKind.GIFT_CARD)
        val response = serviceApi.submitProductRequest(requestRecharge)
        return when (response) {
            is Either.Success -> {
                val product = response.data
                val prodId = product.id
                // Falls back to term id 0 when D_2.K yields null.
                val termId = D_2.K(product.availableTerms)?.termId ?: 0
                // certCode goes in as the title and position as the amount, with both save flags
                // on; a successful update is reported as true and its string is discarded.
                updateProduct(prodId, certCode, position, termId, true, true).map { true }
            }
            is Either.Failure -> Either.Failure(response.error)
        }
    }

    override suspend fun updateProduct(
        certId: Int,
        title: String,
        amount: Int,
        termId: Int,
        saveToMy: Boolean,
        saveToCart: Boolean
    ): Either<NetworkException, String?> {
        return withContext(Dispatchers.IO) {
            // title and amount build the MetaInfo, while termId and both save flags pass straight
            // into CertUpdate.
            serviceApi.patchGiftCert(
                certId = certId,
                certUpdate = CertUpdate(
                    metaInfo = MetaInfo(title, amount),
                    accountId = amount,
                    termId = termId,
                    saveToMy = saveToMy,
                    saveToCart = saveToCart
                )
            )
        }
    }
}

package ru.briverio.service.home.data

import api2.ProductApi
import app.di.providers3.ProviderMapper
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import payment.model.AmountRange
import payment.model.PaymentDetails
import payment.model.ProductDomain
import payment.models.OperationDetail
import promotion.ProductKind
import ru.briverio.core.entity.SmsCodeRequest
import ru.briverio.service.home.data.entity.MetaInfo
import ru.briverio.service.phone.data.entity.ProductRequest
import ru.briverio.service.phone.data.entity.ProductServiceNetwork
import ru.briverio.service.transferMoney.data.source.remote.ProductRequests
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.home.data.entity.ProviderNetwork
import ru.briverio.service.home.data.entity.ServiceCategoryNetwork
import ru.briverio.service.home.domain.model.Provider

/**
 * The home utilities' categories and providers (GET products/home/categories, products/home/providers,
 * products/home/providers/search), providers mapped to the domain model; and the home product request
 * the details screens fill in (POST product_requests, PATCH product_requests/{id}, confirmation).
 */
class ServiceCategoriesRepository(
    private val api: ProductApi,
    private val providerMapper: ProviderMapper
) {

    fun serviceCategories(): Flow<Either<ErrorReason, List<ServiceCategoryNetwork>>> = flow {
        emit(api.getHomeServiceCategories())
    }

    fun providers(categoryId: Int): Flow<Either<ErrorReason, List<Provider>>> = flow {
        emit(api.getHomeProvidersByCategory(categoryId).mapProviders())
    }

    fun observeProviders(searchContent: String): Flow<List<Provider>> = flow {
        val result = api.searchHomeProviders(searchContent).mapProviders()
        emit(if (result is Either.Success) result.data else emptyList())
    }

    fun searchProviders(query: String): Flow<Either<ErrorReason, List<Provider>>> = flow {
        emit(api.searchHomeProviders(query).mapProviders())
    }

    private fun Either<ErrorReason, List<ProviderNetwork>>.mapProviders() = map { it.map(providerMapper::toProvider) }

    /** The home product request of the details screen now open (its id is the path of the PATCH calls). */
    private var request: PaymentDetails<MetaInfo>? = null

    fun observeMetaInfo(): Flow<Either<ErrorReason, PaymentDetails<MetaInfo>>> = flow {
        emit(api.createProductRequestForHome(ProductRequests(ProductKind.HOME)).mapDetails())
    }

    /** Sends the provider's fields (and the term) of the request. */
    suspend fun submitRequest(amountTermId: Int, metaInfo: MetaInfo): Either<ErrorReason, PaymentDetails<MetaInfo>> =
        patch(ProductRequest(metaInfo = metaInfo, termId = amountTermId.takeIf { it >= 0 }))

    /** Sends the amount, term and options the client chose. */
    suspend fun getProductMeta(productId: Int, product: ProductDomain<MetaInfo>): Either<ErrorReason, PaymentDetails<MetaInfo>> =
        patch(ProductRequest(product.amount?.toInt(), product.insuranceEnabled, product.metaInfo, product.smsInfoEnabled, product.termId), productId)

    /** The request as it stands for the term [termId]. */
    suspend fun getProductById(termId: Int?): Either<ErrorReason, PaymentDetails<MetaInfo>> =
        patch(ProductRequest(termId = termId))

    fun getMoneyTermsById(termId: Int): AmountRange? = request?.availableMoneyTerms?.find { it.limitId == termId }

    suspend fun confirmCode(productId: Int, code: String): Either<ErrorReason, Unit> =
        api.confirmProductWithSms(productId, SmsCodeRequest(code))

    suspend fun resendCode(productId: Int): Either<ErrorReason, Unit> = api.confirmProduct(productId)

    private suspend fun patch(body: ProductRequest<MetaInfo>, id: Int? = null): Either<ErrorReason, PaymentDetails<MetaInfo>> {
        val requestId = id?.takeIf { it >= 0 } ?: request?.productId ?: return Either.Failure(ErrorReason.NoneReason())
        return api.patchHomeProductRequest(requestId, body).mapDetails()
    }

    private fun Either<ErrorReason, ProductServiceNetwork<MetaInfo>>.mapDetails() = map { network ->
        with(network) {
            PaymentDetails(
                termId, id, amount, loanInfo.totalPaymentAmount, loanInfo.commissionAmount, null, null,
                insuranceEnabled, smsInfoEnabled, false, loanInfo.rate, loanInfo.term, false,
                ArrayList(availableTerms.map { AmountRange(it.termId, it.term, it.minAmount, it.maxAmount, it.termId == termId) }),
                arrayListOf(OperationDetail("total", loanInfo.totalPaymentAmount)), metaInfo, true, true
            ).also { request = it }
        }
    }
}

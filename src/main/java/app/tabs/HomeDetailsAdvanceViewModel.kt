/*
 * Loads the transfer details for one product and keeps the last result for its money terms. A
 * refresh is requested with getServiceDetails when the instance is built. Each load either asks
 * for product meta through a product request rebuilt from the current info, or, without one, loads
 * the product by productId. Both paths pass the payment details through mapServiceDetail.
 * onDetailsLoaded stores the outcome that getMoneyTerms reads.
 */
package app.tabs

import app.di.providers3.HomeUseCase
import app.navigation.Navigator
import payment.model.AmountRange as MoneyTerms
import payment.model.PaymentDetails
import payment.model.ProductDomain
import app.service.details.TransferDetails
import core.result.Either
import core.result.map
import app.tabs.PaymentDetailsMapper as PhoneDetailsMapper
import phone.ServiceInfoMapper
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.service.home.data.entity.MetaInfo
import servicedetails.BaseServiceDetailsViewModel

class HomeDetailsAdvanceViewModel(
    private val navigator: Navigator,
    private val homeUseCase: HomeUseCase,
    private val productMapper: ServiceInfoMapper,
    private val phoneMapper: PhoneDetailsMapper,
    stringResolver: StringProvider
) : BaseServiceDetailsViewModel(stringResolver) {

    /**
     * Kept between loads, so once built it is used again even after info becomes null.
     */
    private var metaInfoResult: ProductDomain<MetaInfo>? = null
    var productId: Int? = null

    private var metaInfo: MetaInfo? = null
    var serviceDetail: TransferDetails? = null

    init {
        refresh(info, ::getServiceDetails)
    }

    /**
     * Stays null until the first loaded details are stored by onDetailsLoaded.
     */
    override fun getMoneyTerms(): List<MoneyTerms>? = serviceDetail?.availableTransferMoneyTerms

    override suspend fun getServiceDetails(): Either<ErrorReason, TransferDetails> {
        // Rebuild the product request from the current service info, if any
        info?.let { metaInfoResult = productMapper.toProductDomain<MetaInfo?>(it, metaInfo) as ProductDomain<MetaInfo> }
        // Without a product request, fall back to loading the product by its id
        return (metaInfoResult?.let { it ->
            homeUseCase.repository.getProductMeta(it.productId, it).map {
                mapServiceDetail(it)
            }
        } ?: homeUseCase.repository.run {
            getProductById(productId).map { mapServiceDetail(it) }
        }).map {
            it
        }
    }

    override fun onDetailsLoaded(serviceDetail: TransferDetails) {
        this.serviceDetail = serviceDetail
    }

    fun mapServiceDetail(paymentDetails: PaymentDetails<MetaInfo>): TransferDetails {
        // listOfNotNull yields zero or one term, and is empty when the repository has none for
        // this term id.
        val moneyTErms = listOfNotNull(homeUseCase.repository.getMoneyTermsById(paymentDetails.termId))
        val termsMoney: List<MoneyTerms> = moneyTErms
        // The term id, as a string, is the key for the commission options.
        val currentCommission = buildOptions(paymentDetails.termId.toString())
        return phoneMapper.map(paymentDetails, termsMoney, currentCommission)
    }
}

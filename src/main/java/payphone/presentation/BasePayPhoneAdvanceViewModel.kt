/*
 * Loads the transfer details for an advance phone payment and adapts them for the screen. A known
 * product is preferred, and loading falls back to the term id. Either result is mapped to
 * TransferDetails and given a close action that navigates back. Subclasses supply both loaders.
 * productDomain, termId and metaInfo are shared state written by the fragment, this class and
 * PhoneMetaInfoMapper. onDetailsLoaded stores serviceDetail, which getMoneyTerms reads.
 */
package payphone.presentation

import app.navigation.Navigator
import app.service.details.TransferDetails
import core.result.Either
import core.result.map
import payment.model.AmountRange
import payment.model.PaymentDetails
import payment.model.ProductDomain
import phone.PayPhoneUseCase
import phone.PhoneDetailsMapper as PhoneMapper
import phone.ServiceInfoMapper
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.service.phone.data.entity.MobileExtendedMetaInfo
import servicedetails.BaseServiceDetailsViewModel

abstract class BasePayPhoneAdvanceViewModel(
    val navigator: Navigator, payPhoneUseCase: PayPhoneUseCase,
    val phoneMapper: PhoneMapper,
    val productMapper: ServiceInfoMapper,
    stringResolver: StringProvider
) : BaseServiceDetailsViewModel(stringResolver) {

    /**
     * Never cleared here: once set, later loads keep taking the product path even when info is
     * null.
     */
    var productDomain: ProductDomain<MobileExtendedMetaInfo>? = null

    var termId: Int? = null

    /**
     * Used when building productDomain; replaced by the term result's metaInfo after a term load.
     */
    var metaInfo: MobileExtendedMetaInfo? = null

    var serviceDetail: TransferDetails? = null

    /**
     * Returns null until onDetailsLoaded has stored a result.
     */
    override fun getMoneyTerms(): List<AmountRange>? = serviceDetail?.availableTransferMoneyTerms

    override suspend fun getServiceDetails(): Either<ErrorReason, TransferDetails> {
        info?.let {
            // The current metaInfo goes into the product, so its value at this moment matters.
            productDomain = productMapper.toProductDomain(it, metaInfo)
        }
        // A known product is loaded first; otherwise the details are loaded by term.
        return (productDomain?.let { loadProduct(it).map(PhoneDetailsMapper(this)) }
            ?: loadTermDetails(termId).map(PhoneMetaInfoMapper(this)))
            .map { details -> details.withCloseAction { navigator.back() } }
    }

    override fun onDetailsLoaded(serviceDetail: TransferDetails) {
        this.serviceDetail = serviceDetail
    }

    abstract suspend fun loadProduct(productDomain: ProductDomain<MobileExtendedMetaInfo>):
            Either<ErrorReason, PaymentDetails<MobileExtendedMetaInfo>>

    abstract suspend fun loadTermDetails(termId: Int?):
            Either<ErrorReason, PaymentDetails<MobileExtendedMetaInfo>>
}

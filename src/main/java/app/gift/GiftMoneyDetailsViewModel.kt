/*
 * Supplies the gift transfer details to the shared service details screen and keeps the last
 * result for the amount limits. getServiceDetails turns the current info into a product request
 * when there is one. It then fetches that product's details or the general gift details, converts
 * them into TransferDetails and stores them through onDetailsLoaded, and getMoneyTerms reads what
 * was stored.
 */
package app.gift

import core.result.Either
import core.result.map
import di.network.GiftProductDomain
import di.network.GiftProductInfo
import giftmodel.MoneyDetailsUiMapper as GiftMoneyDetailsMapper
import factory.ServiceInfoMapper
import gift.repository.GiftUseCase
import payment.model.AmountRange
import app.navigation.Navigator
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import servicedetails.BaseServiceDetailsViewModel
import app.service.details.TransferDetails

class GiftMoneyDetailsViewModel(
    val navigator: Navigator,
    val giftUseCase: GiftUseCase,
    val giftMapper: GiftMoneyDetailsMapper,
    val giftProductMapper: ServiceInfoMapper,
    stringResolver: StringProvider,
) : BaseServiceDetailsViewModel(stringResolver) {

    var giftProductDomain: GiftProductDomain? = null
    var serviceDetail: TransferDetails? = null

    init {
        // Hands getServiceDetails to the base class's refresh as soon as the view model is built.
        refresh(null, ::getServiceDetails)
    }

    // Loads the details of the chosen gift product if one is known, otherwise the general gift details
    override suspend fun getServiceDetails(): Either<ErrorReason, TransferDetails> {
        // Copied to a local so the null check can smart-cast it.
        val info = info
        if (info != null) {
            // When info is null the previous request is kept, so a later load reuses the last
            // chosen product.
            giftProductDomain = giftProductMapper.toRequest(info)
        }
        return (giftProductDomain?.let {
            giftUseCase.giftRepository.getGiftProductDetails(it.productId, it)
                .map { domain -> domain.toServiceDetail() }
        } ?: giftUseCase.giftRepository.getGiftDetails().map { it.toServiceDetail() })
            .map { serviceDetail ->
                onDetailsLoaded(serviceDetail)

                serviceDetail
            }
    }

    override fun onDetailsLoaded(serviceDetail: TransferDetails) {
        this.serviceDetail = serviceDetail
    }

    /**
     * Null until a load has stored details.
     */
    override fun getMoneyTerms(): List<AmountRange>? = serviceDetail?.availableTransferMoneyTerms

    /**
     * Fields are passed by position, so their order must match the TransferDetails constructor.
     * The slot after periodCount gets an empty list, and documents come from buildOptions with the
     * product id as text.
     */
    fun GiftProductInfo.toServiceDetail(): TransferDetails {
        val documents = buildOptions(productId.toString())
        return TransferDetails(
            productId,
            termId,
            amount,
            totalPayment,
            principal,
            insuranceCost,
            notificationsCost,
            insuranceEnabled,
            smsInfoEnabled,
            smsEnabled,
            otpConfirmationNeeded,
            rate,
            periodCount,
            emptyList(),
            documents,
            availableTransferMoneyTerms,
            operationDetails,
            userAgreementAccepted,
            confirmed,
        )
    }
}

package app.gift

import core.result.Either
import either.map
import di.network.GiftProductDomain
import di.network.GiftProductInfo
import giftmapper.GiftMoneyDetailsMapper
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

    /**
     * Keeps its value when a later load has no serviceInfo, so that load still fetches the product
     * chosen earlier.
     */
    var giftProductDomain: GiftProductDomain? = null
    var serviceDetail: TransferDetails? = null

    init {
        // Starts loading the details as soon as the view model is built.
        BaseServiceDetailsViewModel.loadServiceDetails(this, null)
    }

    // Loads the details of the chosen gift product if one is known, otherwise the general gift details
    override suspend fun getServiceDetails(): Either<ErrorReason, TransferDetails> {
        val info = serviceInfo
        // A null serviceInfo keeps the product mapped earlier instead of clearing it.
        if (info != null) {
            giftProductDomain = giftProductMapper.map(info)
        }
        // With no product known, falls back to the general gift details. Both results pass through
        // the same step below.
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
     * Null until a load has succeeded.
     */
    override fun getMoneyTerms(): List<AmountRange>? = serviceDetail?.availableTransferMoneyTerms

    fun GiftProductInfo.toServiceDetail(): TransferDetails {
        // Documents are looked up by the product id as text. pageURL is always empty.
        val documents = getDocuments(productId.toString())
        return TransferDetails(
            productId = productId,
            termId = termId,
            amount = amount,
            totalPayment = totalPayment,
            principal = principal,
            insuranceCost = insuranceCost,
            notificationsCost = notificationsCost,
            insuranceEnabled = insuranceEnabled,
            smsInfoEnabled = smsInfoEnabled,
            smsEnabled = smsEnabled,
            otpConfirmationNeeded = otpConfirmationNeeded,
            rate = rate,
            periodCount = periodCount,
            pageURL = emptyList(),
            documentsURL = documents,
            availableTransferMoneyTerms = availableTransferMoneyTerms,
            operationDetails = operationDetails,
            userAgreementAccepted = userAgreementAccepted,
            confirmed = confirmed,
        )
    }
}

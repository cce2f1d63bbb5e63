/*
 * Phone payment presenter that inherits the payment flow from its base view model and overrides
 * only how product and term details are loaded. Both loaders go straight to the repository reached
 * through the use case, returning its Either result unchanged, either an ErrorReason or the
 * details. The same use case instance is also passed to the base class.
 */
package app.phone

import app.navigation.Navigator
import core.result.Either
import payment.model.PaymentDetails
import payment.model.ProductDomain
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.phone.data.entity.MobileExtendedMetaInfo
import payphone.presentation.BasePayPhoneAdvanceViewModel
import phone.PayPhoneUseCase
import phone.PhoneDetailsMapper
import phone.ServiceInfoMapper
import ru.briverio.core.utils.StringProvider

class PhonePaymentPresenter(
    navigator: Navigator,
    private val payPhoneUseCase: PayPhoneUseCase,
    phoneMapper: PhoneDetailsMapper,
    productMapper: ServiceInfoMapper,
    stringResolver: StringProvider
) : BasePayPhoneAdvanceViewModel(navigator, payPhoneUseCase, phoneMapper, productMapper, stringResolver) {

    /**
     * Fetches the product's details by its term and passes the whole ProductDomain to the repository.
     */
    override suspend fun loadProduct(productDomain: ProductDomain<MobileExtendedMetaInfo>): Either<ErrorReason, PaymentDetails<MobileExtendedMetaInfo>> {
        return payPhoneUseCase.serviceCategoriesRepository.getProductDetails(productDomain.termId, productDomain)
    }

    /**
     * A null termId is passed through as is; how it is handled is up to the repository.
     */
    override suspend fun loadTermDetails(termId: Int?): Either<ErrorReason, PaymentDetails<MobileExtendedMetaInfo>> {
        return payPhoneUseCase.serviceCategoriesRepository.getTermDetails(termId)
    }
}

/*
 * Provides BasePayPhoneAdvanceViewModel's two loading hooks by delegating to the service
 * categories repository reached through the pay-phone use case. Every constructor dependency goes
 * to the base class, and only the use case is also kept here.
 */
package app.payphone.advance

import app.navigation.Navigator
import payment.model.ProductDomain
import payphone.presentation.BasePayPhoneAdvanceViewModel
import phone.PayPhoneUseCase
import phone.PhoneDetailsMapper
import phone.ServiceInfoMapper
import ru.briverio.core.utils.StringProvider

class PayPhoneAdvanceInteractor(
    navigator: Navigator,
    private val payPhoneUseCase: PayPhoneUseCase,
    phoneMapper: PhoneDetailsMapper,
    productMapper: ServiceInfoMapper,
    stringResolver: StringProvider,
) : BasePayPhoneAdvanceViewModel(
    navigator,
    payPhoneUseCase,
    phoneMapper,
    productMapper,
    stringResolver,
) {

    /**
     * The term id is taken from the product and passed together with it.
     */
    override suspend fun loadProduct(productDomain: ProductDomain<ru.briverio.service.phone.data.entity.MobileExtendedMetaInfo>) =
        payPhoneUseCase.serviceCategoriesRepository.getProductDetails(productDomain.termId, productDomain)

    /**
     * A null term id is passed on unchanged.
     */
    override suspend fun loadTermDetails(termId: Int?) =
        payPhoneUseCase.serviceCategoriesRepository.getTermDetails(termId)
}

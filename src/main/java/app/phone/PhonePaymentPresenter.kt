package app.phone

import app.navigation.Navigator
import payment.model.ProductDomain
import payphone.presentation.BasePayPhoneAdvanceViewModel
import phone.PayPhoneUseCase
import phone.PhoneDetailsMapper
import phone.ServiceInfoMapper
import ru.briverio.core.utils.StringProvider

class PhonePaymentPresenter(
    private val navigator: Navigator,
    private val payPhoneUseCase: PayPhoneUseCase,
    phoneMapper: PhoneDetailsMapper,
    productMapper: ServiceInfoMapper,
    stringResolver: StringProvider
) : BasePayPhoneAdvanceViewModel(navigator, payPhoneUseCase, phoneMapper, productMapper, stringResolver) {

    /**
     * Fetches by productId and also passes the whole ProductDomain to the repository.
     */
    protected override suspend fun loadProduct(productDomain: ProductDomain): Any {
        return payPhoneUseCase.serviceCategoriesRepository.fetchProduct(productDomain.productId, productDomain)
    }

    /**
     * termId may be null and is handed to the repository unchanged.
     */
    protected override suspend fun loadTermDetails(termId: Int?): Any {
        return payPhoneUseCase.serviceCategoriesRepository.fetchTermDetails(termId)
    }
}

/*
 * Fills in the hooks of BasePayPhoneViewModel: where pay results come from, what the button opens,
 * and how a ServiceInfo becomes the confirmation screen. All navigation goes through the inherited
 * navigator as NavigationCommand.To, using the direction classes in this package.
 */
package app.navigation5

import android.content.SharedPreferences
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.payment.service.ServiceInfo
import core.result.Either
import java.math.BigDecimal
import payment.model.PaymentDetails
import phone.PayPhoneUseCase
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen
import ru.briverio.service.phone.data.entity.MobileExtendedMetaInfo
import ru.briverio.service.phone.presentation.BasePayPhoneViewModel
import ru.briverio.service.phone.presentation.result.model.PayPhoneInfoUi
import kotlinx.coroutines.flow.Flow as g_2

class MyPayPhoneViewModel(
    sharedPreferences: SharedPreferences,
    payPhoneUseCase: PayPhoneUseCase,
    navigator: Navigator
): BasePayPhoneViewModel(sharedPreferences, payPhoneUseCase, navigator) {

    override fun payResultFlow(): g_2<Either<ErrorReason, PaymentDetails<MobileExtendedMetaInfo>>> {
        // The repository is called with true, and its Flow is returned unchanged.
        return payPhoneUseCase.serviceCategoriesRepository.getMobileExtendedMetaInfo(true)
    }

    override fun onButtonClicked() {
        // The button always opens the onboarding dialog for PAY_PHONE.
        val screen = ServiceOnboardingScreen.PAY_PHONE
        val direction = ExtendedPayPhoneOnboardingDirection(screen)
        navigator.navigate((NavigationCommand.To(direction)))
    }

    override fun handleEvent(serviceInfo: ServiceInfo) {
        // Missing values get fallbacks: amount becomes zero, phone an empty string, productId -1.
        // For example, a ServiceInfo with a null amount and productId 42 gives amount 0 and
        // productId 42.
        val result = PayPhoneInfoUi(
            amount = serviceInfo.amount ?: BigDecimal.ZERO,
            phoneNumber = mobilePhone ?: "",
            productId = serviceInfo.productId ?: -1
        )
        navigator.navigate(
            NavigationCommand.To(
                ExtendedPayPhoneConfirmationDirection(result)
            )
        )
    }

}

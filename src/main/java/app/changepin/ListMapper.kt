/*
 * Function object whose `kind` picks one of four conversions, each casting `receiver` and the
 * argument to the types its branch expects. Kind 0 resets the PIN state to idle and navigates by a
 * fixed action. Kind 1 maps payment services to PaymentRequestInfo. Kind 2 maps network
 * notifications to NotificationUi using the context of the repository's notification mapper. Any
 * other kind writes a CreditRatingSection into a shared Ref and returns a new Any.
 */
package app.changepin

import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import app.credit.model.CreditRatingSection
import app.dashboard4.NotificationUi
import app.navigation.NavigationCommand
import dashboard.data.DashboardRepositoryImpl
import kotlin.jvm.internal.Ref
import lorvalio.repository.LorvaLioRepositoryImpl
import payment.models.PaymentRequestInfo
import ru.briverio.core.utils.parseValidUrl
import ru.briverio.dashboard.data.entity.NotificationListNetwork
import ru.briverio.paymentsbg.domain.PaymentsServicesNetwork
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeViewModel

/**
 * The suppression covers the unchecked casts to a generic List and to Ref.ObjectRef.
 */
@Suppress("UNCHECKED_CAST")
class ListMapper(val kind: Int, val receiver: Any) : (Any?) -> Any {
    override fun invoke(it: Any?): Any = when (kind) {
        0 -> {
            val viewModel = receiver as ChangePinCodeViewModel
            viewModel.state.setValue(ChangePinCodeViewModel.PinState.IdleState)
            viewModel.navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131361934)))
            Unit
        }
        1 -> {
            receiver as LorvaLioRepositoryImpl
            val payments = it as List<PaymentsServicesNetwork>
            payments.map { network ->
                val id = network.id
                val description = network.description
                val name = network.name
                // Payment system and method are joined with a double underscore. For example,
                // system card and method token give card__token.
                val join = "${network.payment_system}__${network.payment_method}"
                PaymentRequestInfo(description, name, join)
            }
        }
        2 -> {
            val repository = receiver as DashboardRepositoryImpl
            val notifications = (it as NotificationListNetwork).notifications
            val notificationMapper = repository.notificationMapper
            notifications.map { network ->
                val toIntOrNull = network.guid.toIntOrNull() ?: -1
                val url = network.image?.urlForDensity(notificationMapper.context)
                // If there is no image, or if parseValidUrl yields null, the item gets Uri.EMPTY.
                val uri = url?.parseValidUrl() ?: Uri.EMPTY
                val text = network.text
                val createdAt = network.createdAt
                NotificationUi(
                    toIntOrNull,
                    uri,
                    text,
                    createdAt
                )
            }
        }
        else -> {
            (receiver as Ref.ObjectRef<CreditRatingSection>).element = it as CreditRatingSection
            // The result travels through the Ref's element. The returned Any carries no data.
            Any()
        }
    }
}

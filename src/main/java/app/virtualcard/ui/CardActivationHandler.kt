/*
 * Applies an ErrorReason to one of two hosts chosen by kind, and both branches return Unit. Kind 0
 * resets a CreateVirtualCardViewModel's progress, reports analytics and opens the declined-card
 * error screen. Any other kind writes the error into a TraderRepositoryImpl's traders LiveData.
 */
package app.virtualcard.ui

import analytics.MetricEvent
import app.navigation.NavigationCommand
import app.shops.data.TraderRepositoryImpl
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam

class CardActivationHandler(
    private val kind: Int,
    private val target: Any
) : (Any) -> Any {
    override fun invoke(value: Any) = when(kind){
        0 -> {
            val host = target as CreateVirtualCardViewModel
            val errorReason = value as ErrorReason
            host.progressState.value = 0
            // The analytics event is sent only when errorCode is non-null, but navigation happens
            // in every case.
            errorReason.errorCode?.toInt()?.let { errorCode ->
                host.analyticsTracker.trackEvent(MetricEvent.MetricMapEvent(
                    eventName = "card_activation_failed",
                    params = mapOf(
                        "error_code" to errorCode
                    )
                ))
            }
            host.navigator.navigate(
                NavigationCommand.To(ActionCreateVirtualCardError(VirtualCardErrorParam.DeclinedParam.instance))
            )
            Unit
        }
        else ->  {
            val host = target as TraderRepositoryImpl
            val errorReason = value as ErrorReason
            host.tradersLiveData.apply {
                // A Success already held is kept, so a later error never replaces loaded traders;
                // otherwise the LiveData becomes Failure(errorReason).
                this.value =
                if(this.value is Either.Success) this.value else Either.Failure(errorReason)
            }
            Unit
        }
    }
}

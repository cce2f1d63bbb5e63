/*
 * Supplies a value chosen by kind. Kind 0 reads a string array resource from a GiftCardFragment as
 * a list. Kind 1 sends JaltaRexEvent.Close to the fragment's router and returns Unit. Any other
 * kind builds the services view-state stream.
 */
package app.giftcard.nav

import actions.SourceMapper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.o0_2
import b2pevents.JaltaRexEvent
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment
import observers.SourceResultHandler
import ru.briverio.service.giftCard.presentation.GiftCardFragment
import ru.briverio.service.main.presentation.ServicesViewModel

class ActionSupplier(
    val kind: Int,
    val target: Any,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> (target as GiftCardFragment).resources.getStringArray(2130903046).toList()
        1 -> {
            (target as JaltaRexFragment).router.onEvent(JaltaRexEvent.Close)
            Unit
        }
        else -> {
            val viewModel = target as ServicesViewModel
            val mediator = MediatorLiveData<Any>()
            mediator.j(ServicesViewModel.ViewState.Loading)
            // The view model's sourceData is passed with a SourceMapper of kind 1, and the result
            // becomes the mediator's source, handled through SourceResultHandler.
            val source = o0_2.c(viewModel.sourceData, SourceMapper(1, viewModel))
            val handler = SourceResultHandler(mediator, 1, viewModel)
            mediator.addSource(source, ServicesViewModel.ObserverAdapter(handler))
            mediator
        }
    }
}

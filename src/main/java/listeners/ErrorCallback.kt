package listeners

import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardViewModel

/** The failure branch of the card's update; kind 1 (the setup screen): the error goes to the screen. */
internal class ErrorCallback(private val kind: Int, private val viewModel: SetupVirtualCardViewModel) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        viewModel.errorEvent.value = error as ErrorReason
    }
}

/*
 * Runs one of two callbacks chosen by variant, with first and second holding the objects that
 * callback needs. Variant 0 handles a chosen transfer service according to a boolean argument; any
 * other variant returns a file screen content state updated with the path of a picked file.
 */
package transfer.navigation

import Kd.x_2
import files.FileScreenAction
import files.FileScreenState
import app.navigation.NavigationCommand
import app.payment.service.ServiceInfo
import ru.briverio.service.transferMoney.presentation.TransferContainerViewModel

// Callback shared by two screens; variant selects which one.
class TransferMoneyCallback(val first: Any?, val variant: Int, val second: Any?) : Yd.l_2<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val viewModel = first as TransferContainerViewModel
                val service = second as ServiceInfo
                // A null argument counts as false, so only an explicit true takes the passport
                // path.
                if ((o as Boolean?) == true) {
                    viewModel.selectedService = service
                    viewModel.navigator.navigate(NavigationCommand.To(TransferMoneyToPassportSheetAction(0)))
                } else {
                    // Otherwise the service is passed to chosenService and a ShowService event is
                    // passed to events.
                    viewModel.chosenService.l(service)
                    viewModel.events.l(TransferContainerViewModel.Event.ShowService)
                }
                return x_2.a
            }
            else -> {
                val state = first as FileScreenState.Content
                val action = second as FileScreenAction.Picker
                // The picked file's path goes into the copy; the action must be FilePicked, or the
                // cast throws ClassCastException.
                return FileScreenState.Content.copyWith(
                    state, null, 0L, false, null, false, null,
                    (action as FileScreenAction.Picker.FilePicked).file.path, 1791
                )
            }
        }
    }
}

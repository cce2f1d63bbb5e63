/*
 * Handles one of six events for a target object. kind picks the handler, target is cast to the
 * object that handler works on, and p1 is cast to the event it carries. Handlers forward the event
 * to a view model, an effect scope or a state flow, or show a toast, and each returns Unit. Wrong
 * types for target or p1 fail with a ClassCastException at invoke time, not at construction.
 */
package transfer.navigation

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.ImageProxy
import app.menu.MenuRow
// import app.textinput.actions.ConversationScreenState
import kotlinx.coroutines.flow.update
import effects.EffectScope
import ru.briverio.core.entity.ErrorReason
import ru.briverio.dashboard.presentation.DashboardFragment
import ru.briverio.profile.main.presentation.ProfileViewModel
import ru.briverio.qr.presentation.QrFragment
import ru.briverio.qr.presentation.QrViewModel
import ru.briverio.service.transferMoney.presentation.TransferContainerFragment
import ticket.model.FullTicket
import ticket.feature.TicketEffect
// import app.dashboard2.RoomNumberEvent

internal class FragmentEventHandler(
    private val kind: Int,
    private val target: Any
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val container = this.target as TransferContainerFragment
            // The callback is only cast, never used. The back press itself is handled entirely by
            // the transfer view model.
            val onBackPressedCallback = p1 as OnBackPressedCallback
            val transferViewModel = container.viewModel
            transferViewModel.handleBackPress()
            Unit
        }
        1 -> {
            // Kept as a comment: it drives a conversation screen of another version (ConversationScreenState.handle, RoomNumberEvent: in no file).
            // val screenState = this.target as ConversationScreenState
            // val roomNumberEvent = p1 as RoomNumberEvent
            // screenState.handle(roomNumberEvent)
            Unit
        }
        2 -> {
            val qrFragment = this.target as QrFragment
            val imageProxy = p1 as ImageProxy
            val viewModel = qrFragment.viewModel
            // Each camera frame is forwarded as one CameraFrameAvailable event, one event per
            // call.
            val cameraFrameAvailable = QrViewModel.UiEvent.CameraFrameAvailable(imageProxy)
            viewModel.onEvent(cameraFrameAvailable)
            Unit
        }
        3 -> {
            val ticket = this.target as FullTicket
            val scope = p1 as EffectScope
            // The delete action carries the id of the ticket this handler was built with, never
            // anything taken from the scope.
            val deleteMessage = TicketEffect.Action.DeleteMessage(ticket.ticketId)
            scope.emit(deleteMessage)
            Unit
        }
        4 -> {
            val viewModel = this.target as ProfileViewModel
            val menuItems = p1 as Array<MenuRow>
            val menuUiStateManager = viewModel.subMenuManager
            val stateFlow = menuUiStateManager.stateFlow
            // update retries its change until no concurrent write got in between, so rows added
            // here are not lost. They go after the current content in array order, and an empty
            // array adds nothing.
            stateFlow.update { it + menuItems.asList() }
            Unit
        }
        else -> {
            val fragment = this.target as DashboardFragment
            val errorReason = p1 as ErrorReason
            val text = errorReason.title
            val context = fragment.requireContext()
            // The error title is shown as a long toast. requireContext throws if the fragment is
            // not attached at that moment.
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }
    }
}

package app.dialog.additionalinfo

import android.widget.Toast
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.dashboard.presentation.DashboardFragment
import ru.briverio.dashboard.presentation.NotificationsAdapter
import ru.briverio.dashboard.presentation.QuickActionsViewModel
import models.LoanUi
import app.R

/**
 * type fixes the required classes of target and state, and a mismatch throws ClassCastException.
 * Branch 1 returns a CardUiState, and the others return Unit.
 */
class DialogStateHandler(val type: Int, val target: Any) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        when (type) {
            0 -> {
                // Kept as a comment: it reads another version's protect dialog (a binding with tormeZoDialogContent/tormeZoDialogLoading and DocumentState.Loaded/Failed); the build's ProtectDialog binds LottieActionBinding privately and its states are Loading/Error/Success.
                // val dialog = target as ProtectDialog
                // val documentState = state as ProtectDialogViewModel.DocumentState
                // // Loading and Loaded make the same visibility calls, and Failed makes the opposite
                // // ones.
                // if (documentState == ProtectDialogViewModel.DocumentState.Loading) {
                //     dialog.binding.tormeZoDialogContent.showView()
                //     dialog.binding.tormeZoDialogLoading.setViewVisibleOrHidden(true)
                //     Toast.makeText(dialog.requireContext(), R.string.revo_pol_additional_title_document_loading, Toast.LENGTH_LONG).show()
                // } else if (documentState == ProtectDialogViewModel.DocumentState.Failed) {
                //     dialog.binding.tormeZoDialogContent.setViewVisibleOrHidden(false)
                //     dialog.binding.tormeZoDialogLoading.showView()
                // } else if (documentState is ProtectDialogViewModel.DocumentState.Loaded) {
                //     dialog.binding.tormeZoDialogContent.showView()
                //     dialog.binding.tormeZoDialogLoading.setViewVisibleOrHidden(true)
                //     dialog.saveStreamAndOpenPdf(documentState.pdfStream)
                // } else {
                //     // Any other DocumentState ends in NoWhenBranchMatchedException.
                //     throw NoWhenBranchMatchedException()
                // }
            }
            1 -> {
                // Kept as a comment: it builds another version's ticket screen state (StateObserver.Content.Ticket, in no file, into an eleven-argument LoadedResult; the build's takes ten, of other types).
                // val mutable = target as StateObserver.Content.Ticket
                // // When the ticket has no comments, the given comment is kept.
                // var comment: String? = mutable.comment
                // // The providing comment is hidden when the last comment carries the flag
                // if (mutable.ticket.comments.isNotEmpty() && mutable.ticket.comments.last().isFromSupport) comment = null

                // // The arguments are positional and several are bare literals, so they must follow
                // // LoadedResult's parameter order.
                // return CardUiState.LoadedResult(
                //     mutable.ticket,
                //     mutable.ticket.ticketId,
                //     true,
                //     mutable.title,
                //     comment,
                //     false,
                //     mutable.status,
                //     CardState.Idle,
                //     null,
                //     mutable.chatId,
                //     LinkSettings.isEnabled,
                // )
            }
            else -> {
                val fragment = target as DashboardFragment
                val viewState = state as QuickActionsViewModel.State
                // Idle shows the shimmer placeholder until Loaded arrives.
                if (viewState is QuickActionsViewModel.State.Idle) {
                    fragment.binding.headerBinding.historyTransactionShimmerRecyclerView.showView()
                    // No file of the build posts Loaded (favourites/repository/ServiceCategoriesHandler is out), so a shimmer shown here would never be hidden: the list keeps the adapter the fragment set.
                    // fragment.binding24.historyTransaction.historyTransactionShimmerRecyclerView.showShimmerAdapter()
                } else if (viewState is QuickActionsViewModel.State.Loaded) {
                    val notifications = viewState.lastLoans
                    // The shift button is shown only for BILLING_SHIFT in the Default app type.
                    // Otherwise it stays as it was.
                    // Kept as a comment: it reads another version's dashboard toolbar (a shift button the build's toolbar lacks), with DashboardItemType and listeners.ActionClickListener in no file.
                    // if (notifications.contains(DashboardItemType.BILLING_SHIFT) && fragment.appType == AppType.Default) {
                    //     fragment.binding24.dashboardToolbar.dashboardToolbarToShiftMaterialButton.showView()
                    //     fragment.binding24.dashboardToolbar.dashboardToolbarToShiftMaterialButton.setOnClickListener(ActionClickListener(3, fragment))
                    // }

                    fragment.binding.headerBinding.historyTransactionShimmerRecyclerView.run {
                        // The shimmer is hidden before the real adapter is attached.
                        hideShimmerAdapter()
                        @Suppress("UNCHECKED_CAST")
                        u0(NotificationsAdapter(notifications as List<LoanUi>, fragment))
                        // An empty list and a non-empty list get different visibility calls.
                        if (notifications.isEmpty()) setViewVisibleOrHidden(true) else showView()
                    }
                } else {
                    // Any other State throws NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
        return Unit
    }
}

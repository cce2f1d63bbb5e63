/*
 * Delivers one observed value to the screen or view model it belongs to. The constructor's kind
 * chooses a branch, and target holds the fragment or view model that branch casts to. The branches
 * handle an email text change, the gift amount's loading and loaded states, a documents dialog, a
 * recovery error, and the favourites list's empty, loaded and error layouts. Nothing is kept
 * between calls.
 */
package app.changeemail.ui

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.favourites.ui.TraderItemDiffCallback
import documents.DocumentsDialogAction
import ru.briverio.profile.documents.presentation.DocumentsFragment
import documentstate.DocumentsState
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.formatDecimal
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showErrorMessage
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryViewModel
import ru.briverio.profile.favourites.presentation.FavouritesAdapter
import ru.briverio.profile.favourites.presentation.FavouritesFragment
import ru.briverio.profile.favourites.presentation.FavouritesViewModel
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailFragment
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailViewModel
import ru.briverio.service.gift.presentation.GiftSendingFragment
import ru.briverio.service.gift.presentation.GiftViewModel

/**
 * Any kind other than 0 to 3 falls to the favourites branch. If a kind is paired with a target or
 * argument of another type, the cast throws ClassCastException.
 */
class ResultUpdateHandler(val kind: Int, val target: Any?) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as ChangeEmailFragment
                fragment.viewModel.onAction(ChangeEmailViewModel.ChangeEmailAction.EmailChanged(p1 as String))
            }
            1 -> {
                val fragment = target as GiftSendingFragment
                when (val state = p1 as GiftViewModel.AmountState) {
                    is GiftViewModel.AmountState.AmountLoaded -> {
                        val amount = state.amount
                        // The button leaves its progress state whenever an amount arrives, even a
                        // null one. Only a non-null amount updates the text.
                        fragment.binding.submitButton.resetButtonProgress(2132017886)
                        if (amount != null) {
                            // findViewById returns null if the root has no view with that id, and
                            // the !! then throws NullPointerException.
                            val amountTextView = fragment.binding.root.findViewById<android.widget.TextView>(2131363006)!!
                            val context = fragment.requireContext()
                            amountTextView.text = context.getString(
                                2132018792,
                                amount.formatDecimal(fragment.multiLanguage.getLanguage())
                            )
                        }
                    }
                    is GiftViewModel.AmountState.AmountLoading -> {
                        fragment.binding.submitButton.showButtonLoading()
                    }
                    else -> Unit
                }
            }
            2 -> {
                val fragment = target as DocumentsFragment
                val dialog = (p1 as DocumentsState).dialog
                // A state without a dialog shows nothing. The dialog is shown again every time a
                // state carrying it is delivered.
                if (dialog != null) {
                    fragment.showMessageDialog(
                        dialog.title,
                        dialog.message,
                        null,
                        fragment.getString(2132018256),
                        DocumentsDialogAction(0)
                    )
                }
            }
            3 -> {
                val viewModel = target as SimpleRecoveryViewModel
                val reason = p1 as ErrorReason
                // setValue updates the LiveData synchronously and must be called on the main
                // thread.
                viewModel.stateLiveData.setValue(SimpleRecoveryViewModel.ViewState.ErrorState(reason))
            }
            else -> {
                val fragment = target as FavouritesFragment
                when (val state = p1 as FavouritesViewModel.FavouritesState) {
                    is FavouritesViewModel.FavouritesState.Empty -> {
                        val binding = fragment.binding
                        // Empty is rendered as a placeholder, with the shimmer visible instead of
                        // an empty list or the error view.
                        binding.recyclerView.hideView(true)
                        binding.errorState.hideView(true)
                        binding.toolbar.showView()
                        binding.shimmerLayout.showView()
                    }
                    is FavouritesViewModel.FavouritesState.Loaded -> {
                        val newFavouritesGroupsUi = state.favourites
                        val binding = fragment.binding
                        binding.shimmerLayout.hideView(true)
                        binding.errorState.hideView(true)
                        binding.toolbar.showView()
                        binding.recyclerView.showView()
                        val adapter = fragment.binding.recyclerView.adapter as FavouritesAdapter
                        val favouritesGroups = adapter.items
                        // The diff must be computed before the adapter's list is replaced, because
                        // it compares the old items with the new ones. With detectMoves false,
                        // moved items are reported as removals and insertions.
                        val diffResult = DiffUtil.calculateDiff(
                            TraderItemDiffCallback(favouritesGroups, newFavouritesGroupsUi),
                            false
                        )
                        // The adapter's own list is changed in place, and the diff is dispatched
                        // afterwards so only changed rows are updated. For example, old [A, B] and
                        // new [A, C] give one removal and one insertion at position 1, if the
                        // callback treats B and C as different items.
                        favouritesGroups.clear()
                        favouritesGroups.addAll(newFavouritesGroupsUi)
                        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                    }
                    is FavouritesViewModel.FavouritesState.Error -> {
                        val message = state.errorReason.message()
                        val binding = fragment.binding
                        binding.toolbar.hideView(false)
                        binding.shimmerLayout.hideView(true)
                        binding.recyclerView.hideView(true)
                        binding.errorState.showView()
                        val activity = fragment.activity
                        // The activity is null when the fragment is detached. In that case the
                        // error view is shown without the message.
                        if (activity != null) {
                            activity.showErrorMessage(message)
                        }
                    }
                }
            }
        }
    }
}

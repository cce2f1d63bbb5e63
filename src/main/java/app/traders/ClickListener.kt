/*
 * One click handler serves two jobs, chosen by `type`. For type 0, `owner` must be a
 * TraderGroupsAdapter and `item` a ButtonItem. The handler marks the matching view-model group as
 * expanded and, while groups are on screen, publishes a new GroupsState. For any other type,
 * `owner` must be a TelvaVexFragment and `item` a ServiceInfoUi, and the click shows a message
 * dialog. A mismatched owner or item makes the casts throw ClassCastException.
 */
package app.traders

import android.view.View
import app.payment.ui.ServiceInfoUi
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.paymentsrou.presentation.TelvaVexFragment
import ru.briverio.shops.R

/**
 * Click listener shared by the trader group buttons and the payment service info.
 */
class ClickListener(
    private val owner: Any,
    private val type: Int,
    private val item: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val adapter = owner as TraderGroupsAdapter
                val button = item as TradersListItem.ButtonItem

                // The when expression picks the group object for the button's type, and setting
                // isExpanded changes that shared object in place.
                adapter.traderCallback.viewModel.let { viewModel ->
                    when (button.type) {
                        FilterGroup.GroupType.Hot -> viewModel.hotOffers
                        FilterGroup.GroupType.Discounts -> viewModel.discountsAndPromotions
                        FilterGroup.GroupType.NewPartners -> viewModel.newPartners
                        FilterGroup.GroupType.Like -> viewModel.starred
                        FilterGroup.GroupType.Others -> viewModel.others
                    }.isExpanded = true

                    // The state is republished only when it is already a GroupsState. The new list
                    // always holds the five groups in this fixed order, including the one just
                    // expanded.
                    if (viewModel.getViewState().value is TradersViewModel.ViewState.GroupsState) {
                        viewModel.getViewState().value =
                            TradersViewModel.ViewState.GroupsState(
                                listOf(
                                    viewModel.hotOffers,
                                    viewModel.discountsAndPromotions,
                                    viewModel.newPartners,
                                    viewModel.starred,
                                    viewModel.others
                                )
                            )
                    }
                }
            }
            else -> {
                // Every other type expects a TelvaVexFragment owner and a ServiceInfoUi item.
                val fragment = owner as TelvaVexFragment
                val serviceInfo = item as ServiceInfoUi

                // The title and button text come from string resources, and the message is the
                // service's description.
                fragment.showMessageDialog(
                    title = fragment.getString(R.string.message_dialog_title),
                    message = serviceInfo.description,
                    buttonText = fragment.getString(R.string.message_dialog_yes)
                )
            }
        }
    }
}

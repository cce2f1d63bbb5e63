package app.traders

import android.view.View
import app.payment.ui.ServiceInfoUi
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.paymentsrou.presentation.TelvaVexFragment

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
            // Type 0 needs a TraderGroupsAdapter owner and a Button item. Any other pairing throws
            // on the casts.
            0 -> {
                val adapter = owner as TraderGroupsAdapter
                val button = item as TradersListItem.Button

                adapter.traderCallback.viewModel.let { viewModel ->
                    when (button.type) {
                        // The when is exhaustive over GroupType, so a new group type must be added
                        // here.
                        FilterGroup.GroupType.Hot -> viewModel.hotOffers
                        FilterGroup.GroupType.Discounts -> viewModel.discountsAndPromotions
                        FilterGroup.GroupType.NewPartners -> viewModel.newPartners
                        FilterGroup.GroupType.Like -> viewModel.starred
                        FilterGroup.GroupType.Others -> viewModel.others
                    }.selected = true

                    // State is replaced only while groups are shown. The list is rebuilt in fixed
                    // order, with the just-selected group included.
                    if (viewModel.state.value is GroupsState) {
                        viewModel.state.value =
                            GroupsState(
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

                fragment.showMessageDialog(
                    title = fragment.getString(R.string.message_dialog_title),
                    text = serviceInfo.description,
                    yesButtonText = fragment.getString(R.string.message_dialog_yes)
                )
            }
        }
    }
}

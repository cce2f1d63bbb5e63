package ru.briverio.service.transferMoney.presentation.old

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.briverio.service.R

/** The old transfer pager's directions: the card saving, the consents and the transfer's success page. */
class OldTransferMoneyFragmentDirections private constructor() {

    /** The success page's arguments: the amount and card it names, and the transfer's details. */
    data class ActionNavigationServicesSuccess(
        val amount: String,
        val date: String,
        val id: Int,
        val card: String,
        val serviceId: Int,
        val contractName: String,
        val description: String,
        val fromDeeplink: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.actionNavigationServicesSuccess

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("amount", amount)
                putString("date", date)
                putInt("id", id)
                putString("card", card)
                putInt("serviceId", serviceId)
                putString("contractName", contractName)
                putString("description", description)
                putBoolean("isFromDeeplink", fromDeeplink)
            }
    }

    companion object {
        fun actionNavigationTransferMoneySaveCard(): NavDirections =
            ActionOnlyNavDirections(R.id.actionNavigationTransferMoneySaveCard)

        fun actionNavigationServicesSuccess(
            amount: String,
            date: String,
            id: Int,
            card: String,
            serviceId: Int,
            contractName: String,
            description: String,
            fromDeeplink: Boolean,
        ): NavDirections = ActionNavigationServicesSuccess(amount, date, id, card, serviceId, contractName, description, fromDeeplink)

        fun actionNavigationOldTransferMoneyConsent(): NavDirections =
            ActionOnlyNavDirections(R.id.actionNavigationOldTransferMoneyConsent)
    }
}

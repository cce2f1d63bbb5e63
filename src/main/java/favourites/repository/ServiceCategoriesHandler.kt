package favourites.repository

import androidx.lifecycle.U_2
import app.dashboard4.QuickAction
import ru.briverio.core.entity.suggestion.ServiceCategory
import ru.briverio.dashboard.presentation.QuickActionsViewModel

/**
 * kind 0 casts target to FavouritesRepository and extra to String. Other kinds cast target to U_2
 * of State and extra to QuickActionsViewModel.
 */
class ServiceCategoriesHandler(val target: Any, val kind: Int, val extra: Any): (Any?) -> Any {

    private val currentTarget
        get() = target as U_2<QuickActionsViewModel.State>

    private val currentRepository
        get() = target as FavouritesRepository

    private val phonePrefix
        get() = extra as String

    private val currentViewModel
        get() = extra as QuickActionsViewModel

    private fun actionListHandler(value: Any?) {
        val quickActions = ArrayList<QuickAction>()

        (value as List<ServiceCategory>).forEach {
            when (it.service) {
                ContactsType.CASH_LOAN -> quickActions.add(QuickAction.CASH_LOAN)
                ContactsType.CARD -> {
                    quickActions.add(QuickAction.VIRTUAL_CARD)
                    // QR goes to the front, so it leads the list whenever a CARD category appears.
                    quickActions.add(0, QuickAction.QR)
                }
                ContactsType.BILLING_SHIFT -> quickActions.add(QuickAction.BILLING_SHIFT)
                ContactsType.STOCK -> quickActions.add(QuickAction.GIFT_CARD)
                ContactsType.AVANSUP -> quickActions.add(QuickAction.AVANS_UP)
                ContactsType.REFERRAL -> quickActions.add(QuickAction.REFERRAL_PROGRAM)
                else -> Unit
            }
        }
        // The view-model loan types always follow the category-based actions.
        val actions = quickActions + currentViewModel.loanTypes
        currentTarget.j(QuickActionsViewModel.State.Loaded(actions))
    }

    private fun setFavouriteDashboardServiceProvider(value: Any?) {
        // value is ignored; this always sets favourite to false for extra.
        currentRepository.shopsRepository.setFavourite(phonePrefix, false)
    }

    override fun invoke(value: Any?) = when (kind) {
        0 -> setFavouriteDashboardServiceProvider(value)
        else -> actionListHandler(value)
    }
}

/*
 * Applies one of five results to its target, chosen by kind. Kind 0 turns a Boolean into the
 * trader-site button text, and kind 1 turns one into the traders filter sort type. Kind 2 maps
 * provider networks through the repository's mapper and returns the list. Kind 3 stores mapped
 * service info and returns the details unchanged. Any other kind clears the sign-up email error.
 */
package app.callbacks

import app.service.details.TransferDetails
import details.toModel
import repository.serviceCategories.ServiceCategoriesRepositoryImpl
import ru.briverio.core.utils.setButtonText
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.service.home.data.entity.ProviderNetwork
import ru.briverio.shops.entity.filter.FilterParameters
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment
import sorting.SortType
import app.tabs.HomeDetailsAdvanceViewModel

class ResultDispatchFunction1(private val kind: Int, private val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val store = target as TraderWebSiteStore
            // A null Boolean throws NoWhenBranchMatchedException instead of leaving the button
            // text as it was.
            when (p1 as Boolean?) {
                true -> store.binding.virtualCardBottomSheetShowButton.setButtonText(2132017922)
                false -> store.binding.virtualCardBottomSheetShowButton.setButtonText(2132018845)
                null -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        1 -> {
            val fragment = target as FilterTradersBottomSheetFragment
            val enabled = p1 as Boolean
            val viewModel = fragment.viewModel
            // For example, true gives SortType.BY_POPULARITY and false gives SortType.EMPTY.
            val sortType = if (enabled) SortType.BY_POPULARITY else SortType.EMPTY
            val filter = viewModel.filter
            // When the parameters read here are null, the safe call skips copy and null is passed
            // on.
            val parameters = filter.d() as FilterParameters?
            filter.j(parameters?.copy(sortType = sortType))
            Unit
        }
        2 -> {
            val repository = target as ServiceCategoriesRepositoryImpl
            val networks = p1 as List<ProviderNetwork>
            val mapper = repository.providerMapper
            networks.map { mapper.map(it) }
        }
        3 -> {
            val viewModel = target as HomeDetailsAdvanceViewModel
            val details = p1 as TransferDetails
            // The mapped service info combines details.toModel() with the view model's metaInfo,
            // but the branch returns the original TransferDetails, not the mapped value.
            viewModel.serviceInfo = viewModel.serviceInfoMapper.map(details.toModel(), viewModel.metaInfo)
            details
        }
        else -> {
            val fragment = target as SignUpProfileFragment
            fragment.binding.emailTextInputLayout.error = null
            Unit
        }
    }
}

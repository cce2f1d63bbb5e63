/*
 * Acts as a one-argument callback whose branch is picked by id. Each branch casts owner, and
 * usually value, to one fixed type, so a wrong pairing throws ClassCastException. Only id 2
 * returns a real result, the mapped service; the other branches return Unit.
 */
package documents2

import app.lambdas.ActionTransferMoneyFragmentToTransferMoneyErrorFragment
import app.navigation.NavigationCommand
import app.tabs.HomeDetailsAdvanceFragment
import repository.serviceCategories.ServiceCategoriesRepositoryImpl
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showSnackbar
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.service.phone.data.entity.ProductServiceNetwork
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel

// Single-argument callback whose behaviour is chosen by id for the owning screen
class DocumentsStateHandler(val id: Int, val owner: Any) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (id) {
            1 -> {
                val viewModel = owner as OldTransferMoneyViewModel
                // The cast only checks the type, and the navigation below never uses value.
                value as ErrorReason?
                viewModel.navigator.navigate(NavigationCommand.To(ActionTransferMoneyFragmentToTransferMoneyErrorFragment(0)))
                Unit
            }
            2 -> {
                val repository = owner as ServiceCategoriesRepositoryImpl
                val network = value as ProductServiceNetwork
                val service = repository.mapper.map(network)
                // The cache is keyed by service id, so a repeated id replaces the earlier entry.
                repository.cache[service.id] = service
                service
            }
            3 -> {
                val fragment = owner as HomeDetailsAdvanceFragment
                val message = value as String?
                fragment.binding.root.showSnackbar(message!!)
                Unit
            }
            else -> {
                // Any id other than 1, 2 or 3, such as 0 or 7, lands here.
                val fragment = owner as SignUpProfileFragment
                // This cast fails on null or non-String input even though value is otherwise
                // unused.
                value as String
                fragment.binding.inputLayout.error = null
                Unit
            }
        }
    }
}

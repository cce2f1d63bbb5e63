/*
 * Runs one call chosen by kind: kind 0 sends a picked service to the card-transfer view model and
 * returns Unit, and any other kind returns the input list with each element cast to a category.
 */
package app.transfer.ui

import ru.briverio.service.home.data.entity.ServiceCategoryNetwork
import repository.serviceCategories.ServiceCategoriesRepositoryImpl
import app.payment.service.ServiceInfo

class ListMappingTask(val kind: Int, val target: Any) : Function1<Any?, Any> {
  override fun invoke(input: Any?): Any {
    when (this.kind) {
      0 -> {
        val fragment = target as TransferMoneyCardFragment
        // A null service throws at the !! below, before any action is sent.
        val service = input as ServiceInfo?
        fragment.transferViewModel
          .onAction(TransferMoneyCardViewModel.Action.ServiceSelected(service!!))
      }

      else -> {
        target as ServiceCategoriesRepositoryImpl
        // Categories are passed on unchanged
        return (input as List<*>).map { category ->
          category as ServiceCategoryNetwork
        }
      }
    }
    return Unit
  }
}

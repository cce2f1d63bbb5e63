/*
 * Turns loaded service categories into the services screen state and posts it to stateLiveData. In
 * demo mode, SMS followed by every product of the language's list is shown disabled as Content.
 * Otherwise the user's available products come first and enabled, then SMS, then the rest of the
 * language's list disabled, as Services. isEnabled is set directly on the Product values.
 */
package app.services

import androidx.lifecycle.U_2
import core.result.Product
import core.storage.LocaleManager
import ru.briverio.service.main.presentation.ServicesViewModel
import serviceitems.ServiceItems
import services.ServiceCategories

class ServicesListUpdater(
    val viewModel: ServicesViewModel,
    val stateLiveData: U_2<ServicesViewModel.State>
) : Function1<Any, Unit> {
    override fun invoke(p1: Any): Unit = with(viewModel)  {
        val p1 = p1 as ServiceCategories
        with(servicesUiMapper) {
            val formatted = map(p1).first

            var list1 = cardServices
            val list2 = services
            val language = multiLanguage.getLanguage()

            val newState = if (sharedPreferences.getBoolean("demoToken", false)) {
                // Russian uses services; every other language keeps cardServices.
                if (language is LocaleManager.Language.RussianLanguage) list1 = list2
                val withSms = mutableListOf(Product.SMS).apply { addAll(list1) }
                val disabledList = withSms.map {
                    it.isEnabled = false
                    it
                }

                ServicesViewModel.State.Content(ServiceItems(disabledList))
            } else {
                val sharedList = arrayListOf<Product>()
                // Starts from the language's full list, and each available product is removed from
                // it in the loop below, so only unavailable ones stay. Polish and Romanian also
                // get LIMIT_INCREASE. For example, Polish with nothing available ends with it
                // shown disabled.
                val deactivatedList = (if (language == LocaleManager.Language.RussianLanguage) list2 else list1).toMutableList()
                if (language == LocaleManager.Language.PolishLanguage || language == LocaleManager.Language.RomanianLanguage) {
                    deactivatedList += Product.LIMIT_INCREASE
                }

                formatted.forEach {
                    sharedList.add(it)
                    it.isEnabled = true
                    deactivatedList.remove(it)
                }

                with(Product.SMS) {
                    // demoToken was just read as false to reach this branch, so SMS ends up
                    // enabled here.
                    isEnabled = !sharedPreferences.getBoolean("demoToken", false)
                    sharedList.add(this)
                }

                deactivatedList.forEach {
                    it.isEnabled = false
                    sharedList += it
                }

                ServicesViewModel.State.Services(sharedList)
            }

            stateLiveData.j(newState)
        }
    }
}

/*
 * Routes a click to one of four flows chosen by the action code fixed at construction: 0 starts
 * payment from the stretch screen, 1 navigates back from payment, 2 applies the current
 * virtual-card term, and any other code runs doSendAction on the registration email confirmation
 * view model. Each branch casts the fragment to the type it expects, so pairing an action with the
 * wrong fragment throws ClassCastException on click. Suspending view-model calls run in that view
 * model's viewModelScope and are cancelled when it is cleared.
 */
package stretch.ui

import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import app.navigation.DeepLinkTarget as DeepLink
import app.navigation.NavigationCommand
import app.store.StoreCache
import com.effective.payments.presentation.PaymentFragment
import kotlinx.coroutines.launch
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationFragment
import ru.briverio.service.stretch.presentation.StretchFragment
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

class ClickActionHandler(
    val fragment: BaseNavigationFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment as StretchFragment
                val viewModel = fragment.viewModel
                // progress is turned into text with Double.toString, so a progress of 1500.0
                // becomes the path segment "1500.0" in the deep link below.
                val amount = fragment.viewModel.progress.toString()
                val headers = viewModel.info.value?.data?.headers?.filter { it.isSelected }
                    ?.map { it.guid }
                // A progress of exactly 0.0 passes the selected header guids straight to
                // goToPayment; any other value stores them in StoreCache and navigates by deep
                // link instead.
                if (viewModel.progress == 0.0) {
                    viewModel.viewModelScope.launch {
                        viewModel.goToPayment(headers)
                    }
                } else {
                    StoreCache.cachedStores = headers
                    // currentIndex is zero-based and the cached city id is one higher: index 2
                    // caches 3, and a null index caches null.
                    StoreCache.cachedCityId = viewModel.currentIndex?.plus(1)
                    val uri = Uri.parse("revo://jaltaRexPayment/$amount/false/false/true")
                    viewModel.navigator.navigate(
                        NavigationCommand.DeepLinkWithOutBottomNavigation(
                            DeepLink.UriDeepLink(uri)
                        )
                    )
                }
            }

            1 -> {
                fragment as PaymentFragment
                fragment.viewModel.navigator.navigate(NavigationCommand.Back)
            }

            2 -> {
                fragment as ConditionsVirtualCardFragment
                val viewModel = fragment.conditionsViewModel
                viewModel.viewModelScope.launch {
                    viewModel.trySetNewTerms(viewModel.currentTerm)
                }
            }

            else -> {
                fragment as RegistrationEmailConfirmationFragment
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.doSendAction()
                }
            }
        }
    }
}

/*
 * Runs one of four fragment actions chosen by kind. These are: inset margins for the gallery
 * toolbar, navigation to the login activity from phone recovery, a runtime permission request, or
 * a lookup of a pay-phone view model owned by an ancestor fragment. The last kind walks up the
 * parent chain until it finds that owner.
 */
package app.gift

import androidx.lifecycle.ViewModelProvider
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.payphone.PayPhoneDetailsPage
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment
import ru.briverio.service.gift.presentation.GiftLorvarixGalleryFragment
import ru.briverio.service.phone.presentation.details.PayPhoneDetailsFragment
import ru.briverio.service.phone.presentation.details.PayPhoneViewModel

class ViewModelLambda(val target: BaseNavigationFragment, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val root = (target as GiftLorvarixGalleryFragment).binding.toolbar
                root.applyWindowInsetMargins(1)
                return Unit
            }

            1 -> {
                (target as RecoveryNewPhoneFragment).viewModel.navigationController.navigate(
                    NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY)
                )
                return Unit
            }

            2 -> {
                val p = target as EuropeFinalizationFragment
                // Null entries are dropped before the request, and 0 is the request code that the
                // permission result comes back with.
                p.requestPermissions(p.permissions.filterNotNull().toTypedArray(), 0)
                return Unit
            }

            else -> {
                // The view model is shared with the enclosing PayPhoneDetailsFragment
                val self = target as PayPhoneDetailsPage
                val factory = self.viewModelFactory
                var current = self.parentFragment
                while (current != null) {
                    // The match is on the exact class, so a subclass of PayPhoneDetailsFragment is
                    // skipped and the search continues upward.
                    if (current.javaClass == PayPhoneDetailsFragment::class.java) {
                        return ViewModelProvider(current, factory).get(PayPhoneViewModel::class.java)
                    }
                    current = current.parentFragment
                }
                // Reached when no ancestor matches, including when the page has no parent at all.
                throw IllegalStateException("Can not find parent")
            }

        }
    }
}

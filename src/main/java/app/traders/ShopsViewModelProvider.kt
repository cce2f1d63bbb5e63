/*
 * For kind 0, returns the TraderStoresViewModel for a TradersListFragment. For any other kind,
 * applies window-inset padding to one view of a SignInOldPasswordFragment. The target is cast
 * without a check, so passing the wrong fragment type for the kind throws ClassCastException.
 */
package app.traders

import android.view.View
import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signIn.oldpass.SignInOldPasswordFragment
import ru.briverio.shops.presentation.TraderStoresViewModel

class ShopsViewModelProvider(
    val target: BaseFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return if (kind == 0) {
            val fragment = target as TradersListFragment
            // The view model is shared with the parent fragment when there is one.
            val factoryProducerOwner = fragment.parentFragment ?: fragment
            // The factory always comes from the child fragment, even when the parent fragment owns
            // the stored view model.
            ViewModelProvider(factoryProducerOwner, fragment.viewModelFactory)
                .get(TraderStoresViewModel::class.java)
        } else {
            val fragment = target as SignInOldPasswordFragment
            // The view is found by a raw numeric resource id. Because the result is assigned to a
            // non-null View, a missing view throws NullPointerException right here.
            val view: View = fragment.requireView().findViewById(2131364282)
            view.applyWindowInsetPadding(1)
            Unit
        }
    }
}

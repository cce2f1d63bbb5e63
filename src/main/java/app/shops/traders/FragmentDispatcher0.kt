/*
 * Runs one of three fragment callbacks picked by caseId. Case 0 and the fallback fetch a view
 * model scoped to the target fragment through that fragment's own viewModelFactory. Case 1 applies
 * window inset margins to a TouchIdFragment's root view and returns Unit. The target is cast to
 * the type each case expects, so a caseId paired with the wrong fragment throws
 * ClassCastException.
 */
package app.shops.traders

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.dashboard.presentation.PromoInfoBottomSheetFragment
import ru.briverio.dashboard.presentation.CategoryViewModel
import ru.briverio.profile.settings.faceId.TouchIdFragment
import ru.briverio.shops.presentation.traderStores.TraderStoresFragment2
import ru.briverio.shops.presentation.traderStores.TraderStoresViewModel

// caseId selects which of the merged callbacks runs.
class FragmentDispatcher0(
    val caseId: Int,
    val target: Fragment,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.caseId) {
            0 -> {
                val fragment = this.target as TraderStoresFragment2
                // ViewModelProvider hands back the instance already held in this fragment's
                // ViewModelStore, or builds one with the factory the first time, so repeated calls
                // share one view model.
                return ViewModelProvider(fragment, fragment.viewModelFactory)[TraderStoresViewModel::class.java]
            }
            1 -> {
                val fragment = this.target as TouchIdFragment
                val rootView = fragment.binding.root
                rootView.applyWindowInsetMargins(windowInsetType = 519)
                // Only this case returns Unit; the other two return the view model.
                return Unit
            }
            else -> {
                // Every caseId other than 0 and 1 lands here, including negative values.
                val fragment = this.target as PromoInfoBottomSheetFragment
                return ViewModelProvider(fragment, fragment.viewModelFactory)[CategoryViewModel::class.java]
            }
        }
    }
}

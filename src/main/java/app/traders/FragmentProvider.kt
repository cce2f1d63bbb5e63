/*
 * Builds one of three objects on demand, chosen by the type code, from the fragment it holds. Each
 * branch casts owner to a different fragment class, so a code paired with the wrong owner throws
 * ClassCastException.
 */
package app.traders

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dialogs.ProgressDialog
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment
import ru.briverio.service.virtualCard.presentation.blockCard.UnblockCardSuccessFragment
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment

class FragmentProvider(private val type: Int, private val owner: Fragment) : () -> Any {
	/**
	 * Each call builds anew, so code 1 gives a fresh dialog every time, while code 0 returns
	 * whatever instance the activity's store already holds.
	 */
	override fun invoke(): Any = when (type) {
		// Shared with the activity, so the traders list sees the same instance
		0 -> (owner as FilterTradersBottomSheetFragment)
			.let { fragment ->
				ViewModelProvider(
					fragment.requireActivity(),
					fragment.viewModelFactory
				)[TradersViewModel::class.java]
			}

		1 -> ProgressDialog((owner as CertCatalogDetailFragment).requireContext())

		else -> (owner as UnblockCardSuccessFragment).viewModelFactory
	}
}

/*
 * Supplies a view model factory for one of three fragment types, picked by variant. 0 and 1 return
 * the factory already held by the cert detail or home details fragment. Any other value builds a
 * new desk factory from the fragment's activity. Passing a fragment of the wrong type for its
 * variant throws ClassCastException.
 */
package app.giftcard.certdetail

import androidx.fragment.app.Fragment
import desk.DeskFragment
import desk.viewmodel.DeskViewModelFactory
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment
import ru.briverio.service.home.presentation.details.HomeDetailsFragment

class CertCatalogViewModelFactoryProvider(
    val variant: Int,
    val fragment: Fragment
) : () -> Any {

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                val detailFragment = fragment as CertCatalogDetailFragment
                return detailFragment.viewModelFactory
            }

            1 -> {
                val homeFragment = fragment as HomeDetailsFragment
                return homeFragment.viewModelFactory
            }

            else -> {
                val deskFragment = fragment as DeskFragment
                return DeskViewModelFactory(deskFragment.requireActivity())
            }
        }
    }
}

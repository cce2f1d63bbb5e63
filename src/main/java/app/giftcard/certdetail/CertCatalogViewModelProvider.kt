/*
 * Runs one of three unrelated actions picked by variant and returns the result. Variant 0 applies
 * window-inset margins and padding on the cert detail screen. Variant 1 finds the home details
 * view model for a host fragment, and any other value invalidates a node. Only variant 1 returns
 * something other than Unit.
 */
package app.giftcard.certdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.tabs.HomeDetailsHostFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment
import ru.briverio.service.home.presentation.details.HomeDetailsFragment
import ru.briverio.service.home.presentation.details.HomeDetailsViewModel
import ui.node.InvalidatableNode

class CertCatalogViewModelProvider(
    val variant: Int,
    val target: Any
) : () -> Any {

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                val detailFragment = target as CertCatalogDetailFragment
                detailFragment.binding.iconBackCertDetailCatalogView.applyWindowInsetMargins(1)
                detailFragment.binding.giftDetailsContentContainer.applyWindowInsetPadding(2)
                return Unit
            }

            1 -> {
                val hostFragment = target as HomeDetailsHostFragment
                val factory = hostFragment.viewModelFactory
                // The view model is shared with the enclosing HomeDetailsFragment
                var fragment: Fragment? = hostFragment.parentFragment
                // Walks up the parent chain, starting at the direct parent. The class check is
                // exact, so a subclass of HomeDetailsFragment is passed over.
                while (fragment != null) {
                    if (
                        fragment.javaClass == HomeDetailsFragment::class.java
                    ) {
                        // A provider built on the found fragment's store returns the instance
                        // already kept there, or creates one with the host's factory if there is
                        // none yet.
                        return ViewModelProvider(
                            fragment.viewModelStore,
                            factory,
                            fragment.defaultViewModelCreationExtras,
                        )[HomeDetailsViewModel::class.java]
                    }
                    fragment = fragment.parentFragment
                }
                // Reached when no ancestor matches, including a host with no parent; throws
                // IllegalStateException.
                error("Can not find parent")
            }

            else -> {
                (target as InvalidatableNode).invalidate()
                return Unit
            }
        }
    }
}

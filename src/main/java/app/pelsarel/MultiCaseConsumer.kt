/*
 * Reacts to a value pushed to this callback in one of three ways, chosen by the caseIndex fixed at
 * construction. Case 0 ignores the value and sends a Back command through the PelsaRelFragment
 * view model's navigator. Case 1 reads the value as a ShopsViewModel.ViewState and selects a page
 * in the TraderStoresFragment pager. Any other index reads it as a PayPhoneState and shows or
 * hides the PayPhoneFragment views. Each case casts target to the fragment type it expects, so a
 * caseIndex paired with the wrong target fails with a ClassCastException when invoked.
 */
package app.pelsarel

import app.navigation.NavigationCommand
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showView
import ru.briverio.service.home.presentation.ProviderAdapter
import ru.briverio.service.phone.presentation.PayPhoneFragment
import ru.briverio.service.phone.presentation.PayPhoneViewModel
import ru.briverio.shops.presentation.ShopsViewModel
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment
import ru.briverio.shops.presentation.traderStores.TraderStoresFragment

class MultiCaseConsumer (
    private val caseIndex: Int,
    private val target: AnalyticsOpenFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(caseIndex) {
            0 -> {
                (target as PelsaRelFragment).run { viewModel.navigator.navigate(NavigationCommand.Back) }
            }
            1 -> {
                (target as TraderStoresFragment).run {
                    // Favorite maps to page 1 and Nearest to page 0; a null state or any other
                    // state throws NoWhenBranchMatchedException.
                    when (p1 as ShopsViewModel.ViewState?) {
                        ShopsViewModel.ViewState.Favorite -> 1
                        ShopsViewModel.ViewState.Nearest -> 0
                        else -> throw NoWhenBranchMatchedException()
                    }
                        .also { index ->
                            with(binding.viewPager) {
                                // The adapter is built only on the first state, so later states
                                // just switch pages of the same pager; swiping is turned off at
                                // that moment, so pages change only through this path.
                                if (adapter == null) {
                                    isUserInputEnabled = false
                                    adapter = TraderStoresFragment.PagerAdapter(childFragmentManager, lifecycle, navArgs.traderId)
                                }
                                offscreenPageLimit = 1
                            }
                            // Switches without smooth scrolling, so a Favorite state jumps
                            // straight from page 0 to page 1.
                            binding.viewPager.setCurrentItem(index, false)
                        }
                }
            }
            else -> {
                val fragment = target as PayPhoneFragment
                // A null value fails this cast.
                when (val state = p1 as PayPhoneViewModel.PayPhoneState) {

                    is PayPhoneViewModel.PayPhoneState.Loading -> {
                        // Loading hides the error view, the list and the empty-state image and
                        // text, leaving only the progress layout visible.
                        fragment.binding.run {
                            payHomeErrorStateView.hideView(true)
                            payHomeRecyclerView.hideView(true)
                            payHomeAppCompatImageView.hideView(true)
                            payHomeMaterialTextView.hideView(true)

                            payHomeProgressLayout.root.run {
                                showView()
                                e()
                            }
                        }
                    }

                    is PayPhoneViewModel.PayPhoneState.Content -> {
                        // An empty provider list shows the image and text pair in place of the
                        // list, while a non-empty list rebuilds the adapter.
                        when (state.providers.isEmpty()) {
                            true -> {
                                fragment.binding.run {
                                    payHomeErrorStateView.hideView(true)
                                    payHomeAppCompatImageView.showView()
                                    payHomeMaterialTextView.showView()
                                    payHomeProgressLayout.root.hideView(true)
                                    payHomeRecyclerView.hideView(true)
                                }
                            }
                            false -> {
                                fragment.binding.run {
                                    payHomeErrorStateView.hideView(true)
                                    payHomeProgressLayout.root.hideView(true)
                                    payHomeAppCompatImageView.hideView(true)
                                    payHomeMaterialTextView.hideView(true)
                                    payHomeRecyclerView.run {
                                        // A new ProviderAdapter is set on every non-empty Content
                                        // state, with the fragment passed as its second argument.
                                        adapter = ProviderAdapter(state.providers, fragment)
                                        showView()
                                    }
                                }
                            }
                        }
                    }

                    is PayPhoneViewModel.PayPhoneState.Error -> {
                        // Error only hides the progress and shows the error view; the list and the
                        // empty-state views keep whatever visibility they already had.
                        fragment.binding.payHomeProgressLayout.root.hideView(true)
                        fragment.binding.payHomeErrorStateView.showView()
                    }

                }
            }
        }
    }
}

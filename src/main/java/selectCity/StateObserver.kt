/*
 * Applies each UiState to the city screen's views. Loading plays the animation, Error shows the
 * error view, and Idle shows only the search box. Success submits the cities and smoothly scrolls
 * to the given position. In every branch, the views not meant for that state get
 * setViewVisibleOrHidden(true), and the wanted ones get showView.
 */
package selectCity

import androidx.recyclerview.widget.LinearLayoutManager
import logging.Logger
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView

class StateObserver(private val fragment: SelectCityFragment) : Function1<SelectCityViewModel.UiState, Unit> {

    override fun invoke(state: SelectCityViewModel.UiState) {
        when (state) {
            is SelectCityViewModel.UiState.Loading -> with(fragment.binding) {
                selectCityRecyclerView.setViewVisibleOrHidden(true)
                selectCitySearchView.setViewVisibleOrHidden(true)
                selectCityErrorStateView.setViewVisibleOrHidden(true)
                selectCityLoadingLottieAnimationView.showView()
                // The animation is started again each time Loading arrives.
                selectCityLoadingLottieAnimationView.playAnimation()
            }
            is SelectCityViewModel.UiState.Success -> with(state) {
                with(fragment.binding) {
                    selectCityLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                    selectCityErrorStateView.setViewVisibleOrHidden(true)
                    selectCitySearchView.showView()
                    selectCityRecyclerView.showView()
                    (selectCityRecyclerView.adapter as SelectCityAdapter).submitList(cities)
                    val smoothScroller = fragment.smoothScroller
                    // Points the fragment's shared scroller at this state's position before it is
                    // started.
                    smoothScroller.targetPosition = scrollPosition

                    fun showSuccessState() {
                        with(smoothScroller) {
                            Logger.tag("SelectCityFragment").d("showSuccessState: scroll position - $targetPosition")
                            // If the layout manager is null, the function returns without
                            // scrolling.
                            val layoutManager = (
                                    if (selectCityRecyclerView.layoutManager is LinearLayoutManager) {
                                        selectCityRecyclerView.layoutManager as LinearLayoutManager
                                    } else {
                                        selectCityRecyclerView.layoutManager
                                    })
                                    ?: return

                            if (layoutManager is LinearLayoutManager) {
                                val lm =  layoutManager
                                // When no row is visible, this returns NO_POSITION (-1), which
                                // counts as being above any target past 9.
                                val firstVisItem = lm.findFirstVisibleItemPosition()
                                // Jump close to the target first so the smooth scroll stays short
                                if ((firstVisItem - targetPosition) > 10) {
                                    // Example: first visible 50, target 5. The difference 45 is
                                    // more than 10, so the list jumps to 15 and smooth-scrolls the
                                    // last 10 rows.
                                    if (targetPosition + 10 != firstVisItem) {
                                        lm.scrollToPosition(targetPosition + 10)
                                    }
                                } else if ((firstVisItem - targetPosition) < -10) {
                                    // Example: first visible 3, target 40. The difference -37 is
                                    // less than -10, so the list jumps to 30 and then
                                    // smooth-scrolls down.
                                    if (targetPosition - 10 != firstVisItem) {
                                        lm.scrollToPosition(targetPosition - 10)
                                    }
                                }
                                // Within ten rows either way there is no jump, and the smooth
                                // scroll covers the whole distance.
                                layoutManager.startSmoothScroll(smoothScroller)
                            } else {
                                // Other layout managers smooth-scroll the whole way, with no jump.
                                layoutManager.startSmoothScroll(smoothScroller)
                            }
                        }
                    }
                    showSuccessState()
                }
            }
            is SelectCityViewModel.UiState.Error -> with(fragment.binding) {
                selectCityRecyclerView.setViewVisibleOrHidden(true)
                selectCityLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                selectCitySearchView.setViewVisibleOrHidden(true)
                selectCityErrorStateView.showView()
            }
            is SelectCityViewModel.UiState.Idle -> with(fragment.binding) {
                // In the Idle state, only the search box stays shown.
                selectCityRecyclerView.setViewVisibleOrHidden(true)
                selectCityLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                selectCityErrorStateView.setViewVisibleOrHidden(true)
                selectCitySearchView.showView()
            }
        }
    }
}

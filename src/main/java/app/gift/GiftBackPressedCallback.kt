/*
 * Back-press handler for the gift screen: ignores the callback passed in and calls handleBack with
 * whether the pager is on page 2.
 */
package app.gift

import androidx.activity.OnBackPressedCallback
import ru.briverio.service.gift.presentation.GiftFragment

class GiftBackPressedCallback(val fragment: GiftFragment) : Function1<OnBackPressedCallback, Unit> {

	override fun invoke(callingBack: OnBackPressedCallback) {
		val viewModel = fragment.viewModel
		viewModel.handleBack(fragment.binding.giftViewPager2.currentItem == 2)
	}
}

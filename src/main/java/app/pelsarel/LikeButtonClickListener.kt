/*
 * Toggles the trader's like when the toolbar heart is tapped. The view model records the tap in
 * its own scope. The fragment's flag and the icon flip at once, without waiting for that launched
 * call to finish.
 */
package app.pelsarel

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.trader.TraderUi as TraderAddress
import ru.briverio.shops.databinding.FragmentPelsaRelBinding as DetailScreenBinding
import ru.briverio.shops.R
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment

class LikeButtonClickListener(
    private val fragment: PelsaRelFragment,
    private val trader: TraderAddress,
    private val binding: DetailScreenBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        val likeButton = binding.pelsaRelToolbarLikeButton

        val vm = fragment.viewModel
        vm.viewModelScope.launch {
            vm.onLikeClicked(trader)
        }

        // hasPendingRefresh holds the shown like state seeded by PelsaRelStateConsumer, where true
        // means the activated heart, so a tap on a liked trader switches back to the plain heart.
        if (fragment.hasPendingRefresh) {
            fragment.hasPendingRefresh = false
            likeButton.setImageDrawable(
                fragment.requireContext().getDrawable(R.drawable.ic_heart)
            )
        } else {
            fragment.hasPendingRefresh = true
            likeButton.setImageDrawable(
                fragment.requireContext().getDrawable(R.drawable.ic_heart_activated)
            )
        }
    }
}

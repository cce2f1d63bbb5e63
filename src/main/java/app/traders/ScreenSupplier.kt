/*
 * For kind 0, builds a LimitState live data that starts at NoLimitState and then follows the view
 * model's loading stream, mapped through LoadingMapper. Any other kind applies inset margins to
 * the cards screen root.
 */
package app.traders

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.effective.payments.presentation.myCardsScreen.MyCardsFragment
import ru.briverio.core.utils.applyWindowInsetMargins

class ScreenSupplier(private val kind: Int, private val target: Any?) : () -> Any {
	override fun invoke(): Any = when (kind) {
		0 -> {
			val t = target as TradersViewModel

			MediatorLiveData<TradersViewModel.LimitState>().apply {
				value =
					TradersViewModel.LimitState.NoLimitState
				val limitSource =
					t.loading.map(LoadingMapper(0, t))
				addSource(limitSource, Observer(LimitStateUpdater(0, this)))
			}
		}

		else -> {
			with(target as MyCardsFragment) {
				// 519 is the inset type mask the margins are taken from
				binding.root.applyWindowInsetMargins(519)
				Unit
			}
		}
	}
}

package app.pelsarel

import app.trader.TraderUi
import ru.briverio.shops.presentation.pelsaRel.PelsaRelViewModel

/** The loaded trader of the page (kind 0), for the site's JSON. */
class TraderBuilder(
    private val kind: Int,
    private val viewModel: PelsaRelViewModel,
    private val traderId: String,
) : () -> TraderUi {
    override fun invoke(): TraderUi =
        (viewModel.traderState.getValue(traderId).value as PelsaRelViewModel.TraderState.Loaded).trader
}

package app.traders

import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment

/** The "new first" sort chip's listener on the filter sheet: a check sorts the traders by date. */
class NewChipListener(
    private val kind: Int,
    private val fragment: FilterTradersBottomSheetFragment
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        fragment.viewModel.setPopularitySorting(false)
    }
}

/** The popularity sort chip's listener on the filter sheet: a check sorts the traders by popularity. */
class PopularityChipListener(
    private val kind: Int,
    private val fragment: FilterTradersBottomSheetFragment
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        fragment.viewModel.setPopularitySorting(true)
    }
}

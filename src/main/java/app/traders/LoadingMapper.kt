package app.traders

/** Kind 0: the traders screen's limit state while its traders load: none is known until they have loaded. */
class LoadingMapper(private val kind: Int, private val target: Any?) : (Boolean) -> TradersViewModel.LimitState {
    override fun invoke(loading: Boolean): TradersViewModel.LimitState =
        if (loading) TradersViewModel.LimitState.NoLimitState else TradersViewModel.LimitState.Unlimited()
}

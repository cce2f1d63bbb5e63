/*
 * Sends the screen the current amount and term, then a ServiceInfoState carrying info and the
 * period of the last term matching info's termId. When info is null, only the first state is sent.
 */
package servicedetails

class OpenNextScreenJob(private val viewModel: BaseServiceDetailsViewModel) {
    operator fun invoke() {
        viewModel.state.value = BaseServiceDetailsViewModel.ViewState.AmountState(
            viewModel.info?.termId,
            viewModel.info?.amount
        )
        val info = viewModel.info
        val period = info
            ?.let { info.termId }
            ?.let { termId ->
                viewModel.getMoneyTerms()?.findLast { it.limitId == termId }
            }
            ?.period
        info
            ?.let {
                BaseServiceDetailsViewModel.ViewState.ServiceInfoState(
                    info,
                    period
                )
            }
            ?.let { viewModel.state.value = it }
    }
}

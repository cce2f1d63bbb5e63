package app.callbacks

import kotlinx.coroutines.CoroutineScope
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreViewModel

// Coroutine body of TraderWebSiteStoreViewModel.showRequisitesCEE: loads the requisites and hands the result to the callbacks
public fun showRequisitesCEE(viewModel: TraderWebSiteStoreViewModel): suspend CoroutineScope.() -> Unit = {
  val status = viewModel.useCase.execute()
  status?.fold(MultiResultHandler(0, viewModel), MultiCaseLambdaY(0, viewModel))
}

/*
 * Suspend callback that, when run in a coroutine scope, asks the PassportViewModel to fetch its
 * passport photo list.
 */
package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import ru.briverio.passport.presentation.PassportViewModel

internal class PassportInitLambda(
  private val viewModel: PassportViewModel,
  private val edgeDetail: Boolean
) {
  suspend operator fun invoke(param1: CoroutineScope) {
    viewModel.fetchPassportPhotoList()
  }
}

/*
 * Runs in the coroutine that BaseStretchViewModel.getInfo launches, calling calculateStretch on
 * the repository's data source.
 */
package stretch.ui

import core.result.Either
import kotlinx.coroutines.CoroutineScope
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.stretch.data.entity.StretchInfoResponse

internal class GetInfoContinuation(
    private val viewModel: BaseStretchViewModel,
    private val callback: () -> Unit,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = viewModel.stretchUseCase.dataSource.calculateStretch()

        // Left carries an ErrorReason and only runs the callback, leaving mutableInfo as it was;
        // Right stores the StretchInfoResponse for info observers.
        with(r as Either<ErrorReason, StretchInfoResponse>){
            fold(
                {
                    callback()
                },
                {
                    viewModel.mutableInfo.value = it
                },
            )
        }
    }
}

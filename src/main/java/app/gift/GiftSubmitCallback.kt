/*
 * Callback with two unrelated branches chosen by type. Type 0 handles the Boolean result of a gift
 * submission, with target a GiftViewModel and data a ServiceInfo. Any other type is a draw
 * callback: target is an outline, data is a brush, and the result is the draw scope.
 */
package app.gift

import app.navigation.NavigationCommand
import app.payment.service.ServiceInfo
import factory.ServiceInfoMapper
import ru.briverio.service.gift.presentation.GiftViewModel

class GiftSubmitCallback(
    private val target: Any,
    private val type: Int,
    private val data: Any,
) : (Any?) -> Any {
    override fun invoke(result: Any?): Any = when (type) {
        0 -> (target as GiftViewModel).let { viewModel ->
            (data as ServiceInfo).let { details ->
                if (result as Boolean? == true) {
                    viewModel.navigator.navigate(
                        NavigationCommand.To(ActionGiftFragmentToPassportSheet())
                    )
                } else {
                    // The request is mapped from details and stored before the loading state is
                    // emitted. The amount published is details.amount.
                    viewModel.gift = ServiceInfoMapper.toRequest(details)
                    viewModel.navigateTo(GiftViewModel.GiftNavigationState.LoadingState)
                    viewModel.amountState.setValue(
                        GiftViewModel.AmountState.AmountLoaded(details.amount)
                    )
                }
                Unit
            }
        }
        else -> (target as androidx.compose.ui.graphics.Outline.Generic).let { outline ->
            (data as androidx.compose.ui.graphics.Brush).let { brush ->
                (result as androidx.compose.ui.graphics.drawscope.ContentDrawScope).let { drawScope ->
                    drawScope.drawContent()
                    // Drawing the content first places the outline path on top of it.
                    drawScope.drawPath(outline.path, brush)
                    Unit
                }
            }
        }
    }
}

package app.gift

import app.navigation.NavigationCommand
import app.payment.service.ServiceInfo
import factory.ServiceInfoMapper
import ru.briverio.service.gift.presentation.GiftViewModel

/**
 * Result handler chosen by type. Target, data and result must have the types that branch casts to,
 * or a ClassCastException follows.
 */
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
                    viewModel.gift = ServiceInfoMapper.toRequest(details)
                    viewModel.navigateTo(GiftViewModel.GiftNavigationState.LoadingState)
                    viewModel.amountState.j(
                        GiftViewModel.AmountState.AmountLoaded(details.amount)
                    )
                }
                // Returns Unit so both branches fit the Any result.
                Unit
            }
        }
        else -> (target as p1.b0_2.a_2).let { outline ->
            (data as p1.D_2).let { brush ->
                (result as r1.c_2).let { drawScope ->
                    drawScope.w1()
                    G.O_2.f(drawScope, outline.a, brush, 0.0f, null, 60)
                    Unit
                }
            }
        }
    }
}

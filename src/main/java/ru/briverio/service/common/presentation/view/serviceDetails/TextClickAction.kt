package ru.briverio.service.common.presentation.view.serviceDetails

/**
 * Merged click lambdas; kind 2 opens or closes the operation details of a ServiceDetailsView.
 */
class TextClickAction(private val kind: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (receiver as ServiceDetailsView).binding.operationDetails.setExpandedWithAnimation(
                !receiver.binding.operationDetails.expanded
            )
        }
    }
}

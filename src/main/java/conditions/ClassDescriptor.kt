package conditions

import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

/** Starts the wait for the conditions screen's terms document: shows its loader (OpenTermsAction's download start). */
class ClassDescriptor(
    private val fragment: ConditionsVirtualCardFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.showLoading()
    }
}

/*
 * Returns the conditions fragment's viewModelFactory on each call, read at call time rather than
 * at construction.
 */
package conditions

import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

class ViewModelFactoryProvider(
    private val fragment: ConditionsVirtualCardFragment,
) : () -> Any? {

    override fun invoke(): Any? {
        return fragment.viewModelFactory
    }
}

/*
 * Returns a view model or a factory, chosen by caseIndex. Case 0 gives the PelsaRelViewModel
 * obtained through ViewModelProvider with the fragment's factory. Other indices return the
 * viewModelFactory of CreateVirtualCardInfoFragment or MyPayPhoneFragment, so the index decides
 * what type the result holds.
 */
package app.pelsarel

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.service.phone.presentation.MyPayPhoneFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment
import ru.briverio.shops.presentation.pelsaRel.PelsaRelViewModel

class MultiCaseViewModelFactoryProvider (
    private val caseIndex: Int,
    private val target: AnalyticsOpenFragment
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when(caseIndex) {
            0 -> {
                (target as PelsaRelFragment).run { ViewModelProvider(this, viewModelFactory)[PelsaRelViewModel::class.java] }
            }
            // Case 1 hands back the factory itself rather than a view model.
            1 -> {
                (target as CreateVirtualCardInfoFragment).viewModelFactory
            }
            else -> {
                (target as MyPayPhoneFragment).viewModelFactory
            }
        }
    }
}

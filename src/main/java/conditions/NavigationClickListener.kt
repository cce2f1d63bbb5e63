package conditions

import android.view.View
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

/** The conditions screen's toolbar arrow: goes back as the system back does. */
class NavigationClickListener(
    private val fragment: ConditionsVirtualCardFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}

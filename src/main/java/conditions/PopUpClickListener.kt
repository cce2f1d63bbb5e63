package conditions

import android.view.View
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

/** The info icon by the term chips: shows the pop-up text of the term last shown (the fragment's pendingText). */
class PopUpClickListener(
    private val fragment: ConditionsVirtualCardFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.showAlertDialogFragment(null, fragment.pendingText, negativeButtonText = null)
    }
}

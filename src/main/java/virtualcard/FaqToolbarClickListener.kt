package virtualcard

import android.view.View
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardFAQFragment

/**
 * The virtual card FAQ screen's toolbar click. Kind 0, the only one a screen sets, takes the screen back through its
 * view model, as system back does.
 */
internal class FaqToolbarClickListener(
    private val kind: Int,
    private val fragment: CreateVirtualCardFAQFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) fragment.viewModel.goBack()
    }
}

package virtualcard

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam
import ru.briverio.virtualcard.R

data class ActionToVirtualCardError(val param: VirtualCardErrorParam, val from: Int) : NavDirections {
    override val actionId = R.id.ActionToVirtualCardError

    override val arguments: Bundle get() = Bundle().apply {
        putParcelable("from", param)
        putInt("attemptNumber", from)
    }
}

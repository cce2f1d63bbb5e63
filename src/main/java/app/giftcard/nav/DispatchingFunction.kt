package app.giftcard.nav

import androidx.lifecycle.U_2
import operations.VirtualCardOperation
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

// One class serving two callbacks; kind selects which one this instance is.
class DispatchingFunction(
    val kind: Int,
    val target: Any?,
) : Function1<Any?, Unit> {

    /**
     * Kind 0 forwards p1 as a List; any other kind casts target and p1 and throws
     * ClassCastException if either has another type.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as U_2<Any?>).j(p1 as List<*>)

            else -> {
                (target as CreateVirtualCardViewModel).operation = p1 as VirtualCardOperation
                Logger.instance.log("")
            }
        }
    }
}

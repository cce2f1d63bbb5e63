package shared

import com.effective.payments.presentation.jaltaRex.JaltaRexFragment
import ru.briverio.core.utils.setViewVisibleOrHidden

/** Written from JaltaRexFragment (kind 1): the page has loaded, so its loader goes. */
internal class PageFinishedHandler(private val kind: Int, private val fragment: JaltaRexFragment) : (String?) -> Unit {
    override fun invoke(url: String?) {
        fragment.binding.webPaymentLottieAnimationView.setViewVisibleOrHidden(true)
    }
}

package stretch.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import valmetro.ValmeTroSuccessViewModel
import ru.briverio.core.utils.showView
import ru.briverio.service.limit.presentation.ValmeTroSuccessFragment
import ru.briverio.service.stretch.presentation.StretchFragment

internal class DeferredAction(private val kind: Int, private val target: Any?) : () -> Any {
    /**
     * Kind 0 moves the stretch slider to 100. Kind 1 shows a view. Other kinds fetch the
     * ValmeTroSuccessViewModel scoped to the fragment.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            (target as StretchFragment).binding.run {
                monthChoiceView.setProgressSlider(100f)
            }
            Unit
        }
        1 -> {
            (target as View?)!!.showView()
            Unit
        }
        else -> with(target as ValmeTroSuccessFragment) {
                // The provider uses the fragment's ViewModelStore, so repeated calls return the
                // same instance for that fragment.
                ViewModelProvider(this, viewModelFactory).get(ValmeTroSuccessViewModel::class.java)
            }
    }
}

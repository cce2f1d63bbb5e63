package stretch

import androidx.fragment.app.Fragment
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.service.R
import ru.briverio.service.stretch.presentation.StretchOnboardingFragment

/**
 * A stretch screen's load failed (kind 0: the onboarding's rates): says so, and its button loads
 * them again.
 */
class OnboardingRetryAction(private val kind: Int, private val fragment: Fragment) : () -> Unit {

    override fun invoke() {
        val fragment = fragment as StretchOnboardingFragment
        fragment.showMessageDialog(
            message = fragment.getString(R.string.default_internal_server_error),
            action = { fragment.viewModel.getInfo(onError = this) },
        )
    }
}

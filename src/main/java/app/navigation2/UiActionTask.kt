package app.navigation2

import androidx.navigation.NavHostController
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.main.presentation.LimitIncreaseFragment

// Shared callback; [kind] selects which action runs on [target].
class UiActionTask(
    private val kind: Int,
    private val target: Any
) : () -> Any {

    /**
     * Each kind casts target to a different type, so a mismatched kind and target throws
     * ClassCastException. Kind 0 opens the fail route, and every kind above 2 expects a
     * LimitIncreaseFragment.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            (target as NavHostController).navigate(FAIL)
            Unit
        }
        1 -> {
            // The build's SmsCodeVerificationFragment binds a layout without signInV2AppBarLayout (another
            // version's code screen), so this kind does nothing:
            // val fragment = target as SmsCodeVerificationFragment
            // fragment.binding.root.applyWindowInsetPadding(2)
            // fragment.binding.signInV2AppBarLayout.applyWindowInsetPadding(1)
            Unit
        }
        2 -> {
            // The build's RegistrationScoringFragment sends the scoring when the limit arrives; its view model has no
            // startScoring (another version's scoring), so this kind does nothing:
            // val viewModel = (target as RegistrationScoringFragment).viewModel
            // Scoring runs in the view model's scope, so it continues after this call returns and
            // is cancelled when that view model is cleared.
            // viewModel.viewModelScope.launch {
            //     viewModel.startScoring()
            // }
            Unit
        }
        else -> {
            val fragment = target as LimitIncreaseFragment
            fragment.binding.root.applyWindowInsetPadding(519)
            Unit
        }
    }
}

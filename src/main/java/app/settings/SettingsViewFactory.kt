/*
 * Performs a step picked by kind. Kind 0 returns the SettingsNavigationViewModel scoped to
 * SuccessSettingsFragment, and any other kind resets a SwipeState's view.
 */
package app.settings

import androidx.lifecycle.ViewModelProvider
import record.SwipeState
import ru.briverio.profile.settings.presentation.SettingsNavigationViewModel
import ru.briverio.profile.settings.presentation.SuccessSettingsFragment

class SettingsViewFactory(private val kind: Int, private val target: Any) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment = target as SuccessSettingsFragment
                return ViewModelProvider(fragment, fragment.viewModelFactory)
                    .get(SettingsNavigationViewModel::class.java)
            }
            else -> {
                val state = target as SwipeState
                // A translationX of 0 puts the view back at its laid-out horizontal position,
                // dropping any horizontal offset.
                state.view.setTranslationX(0f)
                return Unit
            }
        }
    }
}

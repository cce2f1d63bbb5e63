package app.changeemail.ui

import androidx.lifecycle.ViewModelProvider
import I1.k_2
import androidx.compose.ui.node.invalidateDraw
import N0.q_2
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailConfirmPresenter
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailConfirmationFragment

internal class ChangeEmailConfirmationViewModelProvider(
    private val variant: Int,
    private val target: Any
) : () -> Any {
    override fun invoke(): Any {
        // Variant 0 returns the presenter scoped to the fragment. Any other variant treats target
        // as q_2 and returns true.
        return when (variant) {
            0 -> {
                val fragment = target as ChangeEmailConfirmationFragment
                ViewModelProvider(fragment, fragment.viewModelFactory)
                    .get(ChangeEmailConfirmPresenter::class.java)
            }
            else -> {
                val node = target as q_2
                // z is cleared before the node is passed to the calls below, which run in this
                // order.
                node.z = null
                k_2.f(node).T()
                k_2.f(node).R()
                node.invalidateDraw()
                true
            }
        }
    }
}

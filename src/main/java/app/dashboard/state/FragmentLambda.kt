package app.dashboard.state

import androidx.lifecycle.ViewModelProvider
import ru.briverio.profile.main.presentation.ProfileViewModel
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.profile.main.presentation.SuncoChatErrorFragment

// Kind 0 reloads the fields of a home-details screen; any other kind creates the chat error view model.
class FragmentLambda(val target: BaseNavigationFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as HomeDetailsPaymentFragment<*>).getViewModel().reloadFields()
                Unit
            }
            else -> {
                // The cast throws if target is another fragment type. The provider returns the
                // ProfileViewModel already stored for that fragment, if there is one.
                val fragment = target as SuncoChatErrorFragment
                ViewModelProvider(fragment, fragment.viewModelFactory)
                    .get(ProfileViewModel::class.java)
            }
        }
    }
}

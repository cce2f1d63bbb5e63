/*
 * Produces one of several unrelated values when invoked, chosen by the branch number fixed at
 * construction: a view-model factory, a Moshi adapter for Session, a click handler wrapping a
 * search submit action, or a navigation side effect. The source must be the type its branch casts
 * to, or invoke throws ClassCastException.
 */
package tormezo

import search.ImageCellClickHandler
import search.SearchFragment
import search.SearchSubmitLambda
import storage.SessionStorage
import app.navigation.Destination
import app.navigation.NavigationCommand
import ru.briverio.core.domain.model.Session
import ru.briverio.login.presentation.signUpV2.RegistrationFragment

// Shared provider: branch selects which dependency or action is produced.
class DependencyProvider(private val branch: Int, private val source: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                return (source as CardProtectionDialog).viewModelFactory
            }

            1 -> {
                return (source as SessionStorage).moshi.adapter(Session::class.java, emptySet())
            }

            2 -> {
                val option = (source as SearchFragment)
                return ImageCellClickHandler(SearchSubmitLambda(option))
            }

            else -> {
                (source as RegistrationFragment).viewModel.navigationEvents.onNext(
                    NavigationCommand.ScreenNavigation(
                        Destination.MAIN_ACTIVITY
                    )
                )
                // Any branch other than 0, 1 or 2 acts only by pushing the command into the
                // registration view model's navigationEvents, then returns Unit.
                return Unit
            }
        }
    }
}

/*
 * Given a fragment, type 0 binds the action screen layout to its view, which must already exist
 * because requireView throws otherwise. Any other type builds the profile component from the
 * fragment's resolved dependencies.
 */
package stretch.ui

import androidx.fragment.app.Fragment
import app.binding2.ActionScreenBinding
import app.common2.DependencyResolverFactory
import ru.briverio.profile.di.ProfileComponentImpl
import ru.briverio.profile.di.ProfileScreenDependencies

class StretchViewBinder(private val type: Int) : (Fragment) -> Any {

    override fun invoke(fragment: Fragment) = when (type) {
        0 -> ActionScreenBinding.bind(fragment.requireView())
        else -> ProfileComponentImpl(
            DependencyResolverFactory.fragmentDependencies(fragment)[ProfileScreenDependencies::class.java] as ProfileScreenDependencies
        )
    }
}

/*
 * Maps its argument to an object chosen by kind. Kind 0 binds the gift filter dialog layout to a
 * fragment's view. Any other kind reads FcmDependencies from the service's application and wraps
 * them in FcmComponentBuilder.
 */
package app.giftcard.filter

import android.app.Service
import androidx.fragment.app.Fragment
import app.di3.FcmComponentBuilder
import ru.briverio.common.di.FcmDependencies
import app.common2.DependencyProvider as HasComponentDependencies
import ru.briverio.service.databinding.FragmentGiftFilterDialogBinding

// kind 0 binds the gift filter dialog view, any other kind builds the FCM component for a service.
class BindingOrComponentFactory(private val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            // requireView throws while the fragment has no view, so the binding can only be asked
            // for after onCreateView has returned a view.
            0 -> FragmentGiftFilterDialogBinding.bind((p1 as Fragment).requireView())
            else -> {
                val service = p1 as Service
                // The application must implement HasComponentDependencies; otherwise the lookup
                // cannot run and this kind fails at once.
                if (service.application !is HasComponentDependencies) {
                    throw IllegalStateException("Can not find suitable dagger provider for $service")
                }
                val dependencies = (service.application as HasComponentDependencies)
                    .getDependencies()[FcmDependencies::class.java as Class<Any>] as FcmDependencies
                FcmComponentBuilder(dependencies)
            }
        }
    }
}

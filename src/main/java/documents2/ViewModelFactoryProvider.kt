/*
 * Acts as a supplier whose result is picked by arity. It returns a view or factory from the owner
 * fragment, or for any other arity a RegistrationViewModel scoped to the nearest enclosing
 * RegistrationFragment. Every branch casts owner, so a mismatched fragment throws
 * ClassCastException.
 */
package documents2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.tabs.HomeDetailsAdvanceFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment
import ru.briverio.service.virtualCard.presentation.blockCard.BlockVirtualCardBottomSheet

// Supplier whose result is chosen by id for the owning fragment
class ViewModelFactoryProvider(val arity: Int, val owner: Fragment) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (arity) {
            1 -> (owner as CertCatalogDetailFragment).binding.root
            2 -> (owner as HomeDetailsAdvanceFragment).binding.serviceDetailsView
            3 -> (owner as BlockVirtualCardBottomSheet).viewModelFactory

            else -> {
                val viewModelFactory: ViewModelProvider.Factory = (owner as SignUpProfileFragment).viewModelFactory
                // The search starts at the parent, so the owner itself is never a candidate.
                var fragment: Fragment? = owner.parentFragment
                var target: Fragment? = null

                // The view model is shared with the enclosing RegistrationFragment
                while (fragment != null) {
                    val clazz = fragment.javaClass

                    // This is an exact class match, so a subclass of RegistrationFragment is
                    // skipped.
                    if (clazz == RegistrationFragment::class.java) {
                        target = fragment
                        break
                    }

                    fragment = fragment.parentFragment
                }

                if (target != null) {
                    // Scoping the provider to the found ancestor gives the same instance to every
                    // caller using that fragment; the factory creates it on the first request.
                    ViewModelProvider(target, viewModelFactory).get(RegistrationViewModel::class.java)
                } else {
                    // This is reached when no ancestor matches, including when the owner has no
                    // parent at all.
                    throw IllegalStateException("Can not find parent")
                }
            }
        }
    }
}

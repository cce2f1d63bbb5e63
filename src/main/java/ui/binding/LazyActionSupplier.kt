/*
 * Supplies a lazily computed value chosen by id. Id 0 reads an ActionHolder, id 1 navigates to the
 * Shops deep link and any other id fetches the PhonePaymentPresenter held by an enclosing
 * ExtendedPayPhoneFragment. T is never checked, so a wrong type only shows up where the caller
 * uses the result.
 */
package ui.binding

import androidx.lifecycle.ViewModelProvider
import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import app.phone.PhonePaymentFragment
import app.phone.PhonePaymentPresenter
import app.textfield.ActionHolder
import ru.briverio.service.main.presentation.ServicesFragment
import ru.briverio.service.phone.presentation.ExtendedPayPhoneFragment

@Suppress("UNCHECKED_CAST")
internal class LazyActionSupplier<T>(
    private val id: Int,
    private val target: Any
) : Function0<T> {
  public override fun invoke(): T {
    when (id) {
        0 -> {
            val actionHolder = target as ActionHolder
            return actionHolder.value() as T
        }
        1 -> {
            val servicesFragment = target as ServicesFragment
            servicesFragment.viewModel.navigator.navigate(NavigationCommand.DeepLink(DeepLinkTarget.Shops))
            // The result is Unit, so this branch only fits a supplier whose T is Unit.
            return Unit as T
        }
        else -> {
            val phonePaymentFragment = target as PhonePaymentFragment
            val vmFactory = phonePaymentFragment.viewModelFactory
            // The view model is shared with the enclosing ExtendedPayPhoneFragment.
            var parent = phonePaymentFragment.parentFragment
            while (parent != null) {
              // This compares exact classes, so a subclass of ExtendedPayPhoneFragment is skipped
              // and the nearest exact match up the chain wins.
              if (parent.javaClass == ExtendedPayPhoneFragment::class.java) {
                // Using the parent's store gives every child fragment the same presenter instance,
                // created by this fragment's factory on the first request.
                return ViewModelProvider(parent.viewModelStore, vmFactory, parent.defaultViewModelCreationExtras)
                    .get(PhonePaymentPresenter::class.java) as T
              }
              parent = parent.parentFragment
            }
            // Reached when no ancestor matches, including when the fragment has no parent at all.
            throw IllegalStateException("Can not find parent")
        }
    }
  }
}

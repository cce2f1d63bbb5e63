/*
 * A shared callback that, depending on id, either gets a view model or factory from a fragment or
 * applies window-inset margins to a view. Branches 1 and 3 only act and return Unit. Ids 0 to 3
 * are matched explicitly, and any other value is treated as the transfer-details case. Each branch
 * casts target to one fragment type, so a mismatched id and target fails with ClassCastException.
 */
package app.di.error

import androidx.lifecycle.ViewModelProvider
import app.transfer.ui2.TransferMoneyDetailsFragment
import app.transfer.ui2.TransferMoneyDetailsViewModel
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.otp.presentation.error.ErrorFragment
import ru.briverio.passport.presentation.PassportDialogFragment
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailFragment
import ru.briverio.service.gift.presentation.GiftPhoneAndEmailSuccessFragment

// Shared no-argument callback; the id selects which fragment action runs.
internal class FragmentLambda(
    private val target: BaseNavigationFragment,
    private val id: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val fragment = target as ErrorFragment
                // The view model is scoped to the fragment, so repeated calls return the same
                // ErrorFragmentViewModel for as long as the fragment's store lives.
                return ViewModelProvider(fragment, fragment.viewModelFactory).get(ErrorFragmentViewModel::class.java)
            }
            1 -> {
                val fragment = target as ChangeEmailFragment
                fragment.binding.root.applyWindowInsetMargins(519)
                return Unit
            }
            2 -> {
                val fragment = target as GiftPhoneAndEmailSuccessFragment
                return fragment.viewModelFactory
            }
            3 -> {
                val fragment = target as PassportDialogFragment
                fragment.binding.title.applyWindowInsetMargins(2)
                return Unit
            }
            else -> {
                val fragment = target as TransferMoneyDetailsFragment
                // The provider is built from the store, the factory and the default creation
                // extras, rather than from the fragment as owner.
                val provider = ViewModelProvider(
                    fragment.viewModelStore,
                    fragment.viewModelFactory,
                    fragment.defaultViewModelCreationExtras
                )
                val modelClass = TransferMoneyDetailsViewModel::class.java
                // The key repeats the default key that ViewModelProvider.get(Class) builds from
                // the canonical name, so this lookup finds the same instance. A class with no
                // canonical name cannot be keyed.
                val canonicalName = modelClass.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass)
            }
        }
    }
}

/*
 * Returns a value chosen by kind from the target: a gallery fragment's view model factory, a
 * binding holder's current state, Unit after applying window-inset padding to a recovery screen,
 * or a wrapped value passed through its converter.
 */
package app.gift

import savedState.ValueWrapper
import app.text.layout.ViewBindingHolder
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment
import ru.briverio.service.gift.presentation.GiftLorvarixGalleryFragment

class ProviderLambda(val kind: Int, val target: Any) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return (target as GiftLorvarixGalleryFragment).viewModelFactory
            1 -> return (target as ViewBindingHolder).state.value
            2 -> {
                val b = (target as SimpleRecoveryFragment).binding
                b.root.applyWindowInsetPadding(2)
                b.recoverySimpleConfirmationAppBarLayout.applyWindowInsetPadding(1)
                return Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val holder = target as ValueWrapper<Any>
                // An unset value fails here with IllegalArgumentException, before the converter is
                // called.
                val value = requireNotNull(holder.value) { "Value should be initialized" }
                return holder.converter.load(holder, value)
            }

        }
    }
}

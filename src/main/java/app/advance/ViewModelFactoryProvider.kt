/*
 * Runs one of two actions on a fragment, picked by index. Index 0 treats the receiver as an
 * AdvanceDetailsFragment, applies window inset padding to three of its bound views and returns
 * Unit. Every other index treats the receiver as a TransferMoneyCardFragment and returns its
 * viewModelFactory. A receiver of the wrong type fails the cast.
 */
package app.advance

import app.transfer.ui.TransferMoneyCardFragment
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.advanceDetails.presentation.AdvanceDetailsFragment

class ViewModelFactoryProvider(val receiver: BaseNavigationFragment, val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val typedReceiver = receiver as AdvanceDetailsFragment


                typedReceiver.binding.advanceDetailsAppBarLayout.applyWindowInsetPadding(1)


                typedReceiver.binding.advanceDetailsScrollView.applyWindowInsetPadding(2)


                typedReceiver.binding.advanceDetailsErrorStateView.applyWindowInsetPadding(519)

                // Unit is returned so that this branch still satisfies Function0<Any>.
                Unit
            }

            else -> {
                val instance = receiver as TransferMoneyCardFragment
                // The factory is read when invoke runs, not when the provider is built.
                instance.viewModelFactory
            }

        }
    }
}

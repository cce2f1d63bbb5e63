/*
 * A no-argument callback that uses idx to choose one of three actions, after casting holder to the
 * fragment type that action needs.
 */
package app.di.error

import androidx.navigation.fragment.findNavController
import app.transfer.ui2.TransferMoneyDetailsFragment
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.otp.presentation.error.ErrorFragment
import ru.briverio.profile.favourites.presentation.FavouritesFragment

internal class FragmentDismissAction(
    private val holder: BaseNavigationFragment,
    private val idx: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // A holder of the wrong fragment type for the chosen idx throws ClassCastException; any
        // idx other than 0 or 1 runs the favourites branch.
        when (idx) {
            0 -> {
                val frag = holder as ErrorFragment
                val prev = frag.findNavController().previousBackStackEntry
                // Report a failed OTP result back to the previous screen.
                prev?.savedStateHandle?.set("otpResult", false)
                // The back press comes after the result is written, so the previous entry already
                // holds the result when this screen pops.
                frag.requireActivity().onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            1 -> {
                val frag = holder as TransferMoneyDetailsFragment
                // This branch returns the factory itself; every other branch returns Unit.
                return frag.viewModelFactory
            }
            else -> {
                val frag = holder as FavouritesFragment
                frag.viewModel.onRepeatRequestClicked()
                return Unit
            }
        }
    }
}

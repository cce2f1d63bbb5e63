/*
 * Declares one inject method for each passport screen type, each taking that screen.
 * PassportComponentProvider returns objects of this type, created through PassportBindingFactory
 * with key 0.
 */
package app.passport

import ru.briverio.passport.presentation.PassportBottomSheetFragment
import ru.briverio.passport.presentation.PassportDialogFragment
import ru.briverio.passport.presentation.PassportFragment
import ru.briverio.passport.presentation.ResultPassportFragment

interface PassportFragmentInjector {
    fun injectBottomSheet(passportBottomSheetFragment: PassportBottomSheetFragment)
    fun injectDialog(passportDialogFragment: PassportDialogFragment)
    fun injectFragment(passportFragment: PassportFragment)
    fun injectResultFragment(resultPassportFragment: ResultPassportFragment)
}

/*
 * On a card click, passes its fragment and 1 to PassportFragment.createPhotoFile.
 */
package app.ui.actions

import ru.briverio.passport.presentation.PassportFragment
import ru.briverio.passport.presentation.view.PassportCardView

class PassportCardStepOneListener(
    val fragment: PassportFragment,
) : PassportCardView.PassportCardListener {

    override fun onCardClick() {
        PassportFragment.createPhotoFile(fragment, 1)
    }
}

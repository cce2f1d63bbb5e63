/*
 * Card click listener that makes the recovery fragment create a photo URI for slot 1.
 */
package app.recovery

import ru.briverio.login.presentation.customview.PassportCardView
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment

class PassportPhotoCardListener(val fragment: PassportRecoveryFragment) : PassportCardView.PassportCardListener {

    override fun onClick() {
        fragment.createPhotoUri(1)
    }
}

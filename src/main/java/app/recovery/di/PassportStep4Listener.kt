/*
 * Connects the fourth passport card to the recovery fragment, so a tap asks the fragment to create
 * a photo URI.
 */
package app.recovery.di

import ru.briverio.login.presentation.customview.PassportCardView
import ru.briverio.login.presentation.signUpV2.recovery.RegistrationPassportRecoveryFragment

internal class PassportStep4Listener(
    private val fragment: RegistrationPassportRecoveryFragment,
) : PassportCardView.PassportCardListener {
    /**
     * Passes 4; the sibling listeners pass 1, 2 and 3.
     */
    override fun onClick() = fragment.createPhotoUri(4)
}

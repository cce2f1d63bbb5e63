/*
 * Connects the second passport card to the recovery fragment, so a tap asks the fragment to create
 * a photo URI.
 */
package app.recovery.di

import ru.briverio.login.presentation.customview.PassportCardView
import ru.briverio.login.presentation.signUpV2.recovery.RegistrationPassportRecoveryFragment

internal class PassportStep2Listener(
    private val fragment: RegistrationPassportRecoveryFragment,
) : PassportCardView.PassportCardListener {
    override fun onClick() {
        // Passes 2; the sibling listeners pass 1, 3 and 4.
        fragment.createPhotoUri(2)
    }
}

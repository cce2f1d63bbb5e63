/*
 * Asks the sign-up repository to send the email code again, then folds the result into an
 * EffectHandler for the first branch and a GiftUiUpdater for the second.
 */
package app.signup.europe

import app.changeemail.ui.EffectHandler
import app.gift.GiftUiUpdater
import ru.briverio.login.presentation.signUpV2.europe.SignUpViewModel

class SendAgainEmailCodeContinuation(
    private val owner: SignUpViewModel
) {
    suspend operator fun invoke() {
        owner.signUpRepository.sendEmailCode().fold(
            EffectHandler(4, owner),
            GiftUiUpdater(3, owner)
        )
    }
}

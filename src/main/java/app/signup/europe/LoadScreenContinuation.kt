/*
 * Reports one view of the email confirmation screen through the view model's metadata repository,
 * passing the email as the user id.
 */
package app.signup.europe

import ru.briverio.login.presentation.signUpV2.europe.SignUpViewModel

class LoadScreenContinuation(
    private val owner: SignUpViewModel,
    private val email: String
) {
    suspend operator fun invoke() {
        owner.metadataRepository.sendViews(
            userId = email,
            screenName = "email_confirmation"
        )
    }
}

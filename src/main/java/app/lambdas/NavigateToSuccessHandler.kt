/*
 * Ignores its input, navigates to the success sheet with the stored amount, card and deeplink
 * flag, and returns a fresh Any object.
 */
package app.lambdas

import app.navigation.NavigationCommand

class NavigateToSuccessHandler(
    private val presenter: MoneyTransferConfirmationViewModel,
    private val amount: String,
    private val card: String,
    private val isFromDeeplink: Boolean
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        presenter.navigator.navigate(
            NavigationCommand.To(
                MoneyTransferSuccessAction(amount, card, isFromDeeplink)
            )
        )
        return Any()
    }
}
